package com.alnerio.model.tabelas;

import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.vo.Cheque;

import java.util.Collections;
import java.util.Comparator;

/**
 * Classe do modelo que sintetiza as informações para exibição na tabela para Cheque. Esta é a
 * implementação que estende o <b>AbstractGenericTableModel</b>.
 */
public class TableModelCheque extends AbstractGenericTableModel<Cheque> {

	/**
	 * Macro para o serial <b>ID</b>.
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	 * Construtor padrão da classe. Carrega todos os campos do <b>VO</b> na
	 * tabela.
	 */
	public TableModelCheque() {
		super(Cheque.getCampos());
	}

	// Métodos públicos de ordenação
	/**
	 * Ordena a tabela pelo Campo ID do Cheque. Esta é a implementação para
	 * Cheque.
	 */
	@Override
	public void ordenarPorID() {
		// Ascending by idCheque; rows are reordered in place in the list from getListaVO.
		Collections.sort(getListaVO(), new Comparator<Cheque>() {

			@Override
			public int compare(Cheque o1, Cheque o2) {
				return o1.getIdCheque() - o2.getIdCheque();
			}
		});

		fireTableDataChanged();
	}
	
	/**
	 * Ordena a tabela pelo Número do Cheque. Esta é a implementação para
	 * Cheque.
	 */
	@Override
	public void ordenarPorNome() {
		// Despite the method name, this orders by cheque number, since Cheque has no name field.
		Collections.sort(getListaVO(), new Comparator<Cheque>() {

			@Override
			public int compare(Cheque o1, Cheque o2) {
				return o1.getNumCheque() - o2.getNumCheque();
			}
		});

		// Tells the table that all rows changed so it repaints.
		fireTableDataChanged();
	}
}
