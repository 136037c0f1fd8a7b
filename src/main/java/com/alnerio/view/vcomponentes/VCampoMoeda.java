/*
 * Currency field built from a mask the caller supplies. Its width and the typing limit from
 * LimitarCampo both follow the mask length.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.control.listeners.LimitarCampo;
import com.alnerio.model.MaskFactory;
import com.alnerio.view.abstrato.VCampo;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

public class VCampoMoeda extends JFormattedTextField implements VCampo {

	private static final long serialVersionUID = 1L;
	private JLabel lbl;

	public VCampoMoeda(String label, String maskMoeda, float valor) {
		super(MaskFactory.moeda(maskMoeda));
		lbl = new VLabel(label);
		setValue(valor);
		// A 10-character mask gives an 80-pixel field.
		MasterVComponente.configuraComponente(this, maskMoeda.length() * 8, "vcmoeda", label);
		addKeyListener(new LimitarCampo(maskMoeda.length()));
	}

	@Override
	public JLabel getLabel() {
		return lbl;
	}

	public float getValor() {
		float valor = 0;
		try {
			// A null value or non-numeric text falls into the empty catch, so the result stays 0.
			valor = Float.parseFloat(getValue().toString());
		}catch(Exception e) {}
		return valor;
	}

}
