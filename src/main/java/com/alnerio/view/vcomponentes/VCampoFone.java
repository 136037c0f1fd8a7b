/*
 * Phone field using the phone mask, 100 pixels wide and named with the "vcfone" prefix. Its VLabel
 * is held separately, and getTextoTrim returns the text without leading or trailing spaces.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.model.MaskFactory;
import com.alnerio.view.abstrato.VCampo;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

public class VCampoFone extends JFormattedTextField implements VCampo {

    private static final long serialVersionUID = 1L;
    private JLabel lbl;

    public VCampoFone(String label) {
        super(MaskFactory.fone());
        lbl = new VLabel(label);
        MasterVComponente.configuraComponente(this, 100, "vcfone", label);
    }

    @Override
    public JLabel getLabel() {
        return lbl;
    }

    public String getTextoTrim() {
        return getText().trim();
    }
}
