/*
 * Label sized at 7 pixels per character of its text, placed and named through MasterVComponente
 * with the "vlbl" prefix.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.view.abstrato.VComponente;

import javax.swing.JLabel;

public class VLabel extends JLabel implements VComponente {

    private static final long serialVersionUID = 1L;

    public VLabel(String label) {
        super(label);
        MasterVComponente.configuraComponente(this, label.length() * 7, "vlbl", label);
    }
}
