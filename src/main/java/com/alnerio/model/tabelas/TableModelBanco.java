package com.alnerio.model.tabelas;

import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.vo.Banco;

import java.util.Collections;
import java.util.Comparator;

/**
 * Classe do modelo que sintetiza as informações para exibição na tabela para Banco. Esta é a
 * implementação que estende o <b>AbstractGenericTableModel</b>.
 */
public class TableModelBanco extends AbstractGenericTableModel<Banco> {

	/**
	 * Macro para o serial <b>ID</b>.
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	 * Construtor padrão da classe. Carrega todos os campos do <b>VO</b> na
	 * tabela.
	 */
	public TableModelBanco() {
		super(Banco.getCampos());
	}

	// Métodos públicos de ordenação
	/**
	 * Ordena a tabela pelo Campo ID do Banco. Esta é a implementação para
	 * Banco.
	 */
	@Override
	public void ordenarPorID() {
		// Sorts by bank code, ascending; the list from getListaVO is reordered in place.
		Collections.sort(getListaVO(), new Comparator<Banco>() {

			@Override
			public int compare(Banco o1, Banco o2) {
				return o1.getBanco() - o2.getBanco();
			}
		});

		// Without this the table keeps drawing the rows in their old on-screen order.
		fireTableDataChanged();
	}
	
	/**
	 * Ordena a tabela pelo Campo Nome do Banco. Esta é a implementação para
	 * Banco.
	 */
	@Override
	public void ordenarPorNome() {
		Collections.sort(getListaVO(), new Comparator<Banco>() {

			@Override
			public int compare(Banco o1, Banco o2) {
				// Name order ignores case, so "banco" and "Banco" compare equal and keep their
				// relative order.
				return o1.getNomeBanco().compareToIgnoreCase(o2.getNomeBanco());
			}
		});

		fireTableDataChanged();
	}
}
