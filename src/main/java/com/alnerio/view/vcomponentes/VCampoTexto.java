/*
 * Plain text field whose width comes from the caller and whose typed length is capped at max by
 * LimitarCampo.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.control.listeners.LimitarCampo;
import com.alnerio.view.abstrato.VCampo;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class VCampoTexto extends JTextField implements VCampo {

    private static final long serialVersionUID = 1L;
    /**
     * Stays null when showLabel is false, so callers of getLabel must handle a missing label.
     */
    private JLabel lbl = null;

    public VCampoTexto(String label, int compCampo, int max) {
        this(label, compCampo, max, true);
    }

    public VCampoTexto(String label, int compCampo, int max, boolean showLabel) {
        if (showLabel)
            lbl = new VLabel(label);
        // The label text still names the component even when no label is shown.
        MasterVComponente.configuraComponente(this, compCampo, "vctxt", label);
        addKeyListener(new LimitarCampo(max));
    }

    @Override
    public JLabel getLabel() {
        return lbl;
    }

    public String getTextoTrim() {
        return getText().trim();
    }
}
