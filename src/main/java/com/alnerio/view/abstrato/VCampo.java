package com.alnerio.view.abstrato;

import javax.swing.JLabel;

/**
 * Por definicao todo componente importante de tela possui um campo JLabel.
 * Entao os V_COMPONENTES que estao relacionados com um VGrupo teram um JLabel, enquanto 
 * os avulsos nao.
 *
 */
public interface VCampo extends VComponente {	
	/**
	 * Returns the field's label, or null when it has none.
	 */
	JLabel getLabel();
}
