/*
 * Button whose width defaults to 11 pixels per character of its text, placed and named through
 * MasterVComponente with the "vbtn" prefix.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.view.abstrato.VComponente;

import javax.swing.JButton;

public class VButton extends JButton implements VComponente {

	private static final long serialVersionUID = 1L;

	public VButton(String texto) {
		this(texto, texto.length() * 11);
	}

	public VButton(String texto, int larg) {
		super(texto);
		MasterVComponente.configuraComponente(this, larg, "vbtn", texto);
	}
}
