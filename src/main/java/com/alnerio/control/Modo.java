/*
 * Modes the cadastro classes pass to each entity view.
 */
package com.alnerio.control;

public enum Modo {
	INCLUSAO, ALTERACAO, CONSULTA
}
