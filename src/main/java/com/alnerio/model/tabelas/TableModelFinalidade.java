package com.alnerio.model.tabelas;

import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.vo.Finalidade;

import java.util.Collections;
import java.util.Comparator;

/**
 * Classe do modelo que sintetiza as informações para exibição na tabela para Finalidade. Esta é a
 * implementação que estende o <b>AbstractGenericTableModel</b>.
 */
public class TableModelFinalidade extends AbstractGenericTableModel<Finalidade> {

	/**
	 * Macro para o serial <b>ID</b>.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Loads all Finalidade fields as table columns.
	 */
	public TableModelFinalidade() {
		super(Finalidade.getCampos());
	}

	// Métodos públicos de ordenação
	/**
	 * Ordena a tabela pelo Campo ID da Finalidade. Esta é a implementação para
	 * Finalidade.
	 */
	@Override
	public void ordenarPorID() {
		Collections.sort(getListaVO(), new Comparator<Finalidade>() {

			@Override
			public int compare(Finalidade o1, Finalidade o2) {
				return o1.getIdFinalidade() - o2.getIdFinalidade();
			}
		});

		fireTableDataChanged();
	}
	
	/**
	 * Ordena a tabela pelo Campo Descrição da Finalidade. Esta é a implementação para
	 * Finalidade.
	 */
	@Override
	public void ordenarPorNome() {
		// This comparison is case-sensitive, unlike the name sorts of Agencia and Banco: "Zeta"
		// sorts before "alfa" because compareTo puts uppercase letters first.
		Collections.sort(getListaVO(), new Comparator<Finalidade>() {

			@Override
			public int compare(Finalidade o1, Finalidade o2) {
				return o1.getDescricao().compareTo(o2.getDescricao());
			}
		});

		// Repaints the table after the in-place sort.
		fireTableDataChanged();
	}

}
