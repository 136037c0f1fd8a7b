/*
 * Radio button sized at 11 pixels per character of its text, positioned and named through
 * MasterVComponente with the "vradio" prefix.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.view.abstrato.VComponente;

import javax.swing.JRadioButton;

public class VRadioButton extends JRadioButton implements VComponente {

    private static final long serialVersionUID = 1L;

    public VRadioButton(String texto) {
        super(texto);
        MasterVComponente.configuraComponente(this, texto.length() * 11, "vradio", texto);
    }
}
