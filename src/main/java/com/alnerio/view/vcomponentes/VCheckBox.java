/*
 * Check box sized at 11 pixels per character of its text, positioned and named through
 * MasterVComponente with the "vcheck" prefix.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.view.abstrato.VComponente;

import javax.swing.JCheckBox;

public class VCheckBox extends JCheckBox implements VComponente {

    private static final long serialVersionUID = 1L;

    public VCheckBox(String texto) {
        super(texto);
        MasterVComponente.configuraComponente(this, texto.length() * 11, "vcheck", texto);
    }
}
