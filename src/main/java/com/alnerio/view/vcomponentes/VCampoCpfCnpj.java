/*
 * Formatted field holding a CPF or a CNPJ mask, chosen at construction and switchable later with
 * setMascara. setFocusListener attaches the matching validator for focus events. Its label is a
 * separate VLabel that callers place themselves.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.control.listeners.ValidarCNPJ;
import com.alnerio.control.listeners.ValidarCPF;
import com.alnerio.model.MaskFactory;
import com.alnerio.view.abstrato.VCampo;

import java.awt.event.FocusListener;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.text.DefaultFormatterFactory;

public class VCampoCpfCnpj extends JFormattedTextField implements VCampo {

	private static final long serialVersionUID = 1L;
	private JLabel lbl;
	/**
	 * The validator now attached, kept so setFocusListener can remove it before adding the next
	 * one, which keeps validators from stacking.
	 */
	private FocusListener listener = null;

	/**
	 * @param label Texto a ser mostrado no label
	 * @param isCPF Se True = CPF se False = CNPJ)
	 */
	public VCampoCpfCnpj(String label, boolean isCPF) {
		super(isCPF ? MaskFactory.cpf() : MaskFactory.cnpj());
		lbl = new VLabel(label);
		MasterVComponente.configuraComponente(this, 120, "vcpfj", label);
	}

	@Override
	public JLabel getLabel() {
		return lbl;
	}

	public void setMascara(boolean isCPF) {
		setFormatterFactory(new DefaultFormatterFactory(isCPF ? MaskFactory.cpf() : MaskFactory.cnpj()));
        // Clears the value so text formatted for the previous mask does not stay in the field.
        setValue(null);
	}

	public void setFocusListener(boolean isCPF) {
		if (listener != null)
			removeFocusListener(listener);
		listener = isCPF ? new ValidarCPF() : new ValidarCNPJ();
		addFocusListener(listener);
	}
}
