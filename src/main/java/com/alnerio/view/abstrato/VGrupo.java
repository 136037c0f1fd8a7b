/*
 * Custom component built from several Swing parts that reports an int selection.
 */
package com.alnerio.view.abstrato;

import javax.swing.JComponent;

public interface VGrupo extends VComponente {
	
	JComponent[] getComponentes();
	int getSelecionado();
}
