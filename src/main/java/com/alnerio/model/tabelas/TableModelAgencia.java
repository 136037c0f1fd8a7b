package com.alnerio.model.tabelas;

import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.vo.Agencia;

import java.util.Collections;
import java.util.Comparator;

/**
 * Classe do modelo que sintetiza as informações para exibição na tabela para Agência. Esta é a
 * implementação que estende o <b>AbstractGenericTableModel</b>.
 */
public class TableModelAgencia extends AbstractGenericTableModel<Agencia> {
	
	/**
	 * Macro para o serial <b>ID</b>.
	 */
	private static final long serialVersionUID = 1L;

	// Métodos de Construção do objeto
	/**
	 * Construtor padrão da classe. Carrega todos os campos do <b>VO</b> na
	 * tabela.
	 */
	public TableModelAgencia() {
		super(Agencia.getCampos());
	}

	/**
	 * Construtor para visualizar os campos até o máximo indicado.
	 * 
	 * @param maxCampos
	 *            O número máximo de campos que deverá ser mostrado na tabela.
	 */
	public TableModelAgencia(int maxCampos) {
		// maxCampos must be between 0 and the number of Agencia fields, or subList throws
		// IndexOutOfBoundsException; with 2, only the first two column names are shown.
		super(Agencia.getCampos().subList(0, maxCampos));
	}

	// Métodos públicos de ordenação
	/**
	 * Ordena a tabela pelo Campo ID da Agência. Esta é a implementação para
	 * Agência.
	 */
	@Override
	public void ordenarPorID() {
		// The list returned by getListaVO is sorted in place, so row indexes change after this
		// call.
		Collections.sort(getListaVO(), new Comparator<Agencia>() {

			@Override
			public int compare(Agencia o1, Agencia o2) {
				return o1.getIdAgencia() - o2.getIdAgencia();
			}
		});
		
		// Tells listeners that every row may have moved, so the table redraws in the new order.
		fireTableDataChanged();
	}
	
	/**
	 * Ordena a tabela pelo Campo Nome da Agência. Esta é a implementação para
	 * Agência.
	 */
	@Override
	public void ordenarPorNome() {
		Collections.sort(getListaVO(), new Comparator<Agencia>() {

			@Override
			public int compare(Agencia o1, Agencia o2) {
				return o1.getNomeAgencia().compareToIgnoreCase(o2.getNomeAgencia());
			}
		});
		
		fireTableDataChanged();
	}
}
