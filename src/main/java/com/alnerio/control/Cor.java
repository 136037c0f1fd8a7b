/*
 * AWT color constants: one pair for required and valid fields, then one pastel tint each for the
 * banco, agencia, finalidade, cliente and cheque tables.
 */
package com.alnerio.control;

import java.awt.Color;

public interface Cor {
	static final Color OBRIGATORIO = new Color(255, 255, 128);
	static final Color OK = Color.WHITE;
	static final Color TAB_BANCO = new Color(200, 200, 255);
	static final Color TAB_AGENCIA = new Color(200, 255, 200);
	static final Color TAB_FINALIDADE = new Color(255, 255, 200);
	static final Color TAB_CLIENTE = new Color(255, 200, 200);
	static final Color TAB_CHEQUE = new Color(200, 255, 255);
}
