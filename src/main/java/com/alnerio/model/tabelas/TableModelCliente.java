package com.alnerio.model.tabelas;

import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.vo.Cliente;

import java.util.Collections;
import java.util.Comparator;

/**
 * Classe do modelo que sintetiza as informações para exibição na tabela para Cliente. Esta é a
 * implementação que estende o <b>AbstractGenericTableModel</b>.
 */
public class TableModelCliente extends AbstractGenericTableModel<Cliente> {

	/**
	 * Macro para o serial <b>ID</b>.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Construtor padrão da classe. Carrega todos os campos do <b>VO</b> na
	 * tabela.
	 */
	public TableModelCliente() {
		super(Cliente.getCampos());
	}

	/**
	 * Construtor para visualizar os campos até o máximo indicado.
	 * 
	 * @param maxCampos
	 *            O número máximo de campos que deverá ser mostrado na tabela.
	 */
	public TableModelCliente(int maxCampos) {
		super(Cliente.getCampos().subList(0, maxCampos));
	}

	/**
	 * Ordena a tabela pelo Campo ID do Cliente.
	 */
	@Override
	public void ordenarPorID() {
		Collections.sort(getListaVO(), new Comparator<Cliente>() {

			@Override
			public int compare(Cliente o1, Cliente o2) {
				return o1.getIdCliente() - o2.getIdCliente();
			}
		});

		fireTableDataChanged();
	}

	/**
	 * Ordena a tabela pelo Campo Nome do Cliente.
	 */
	@Override
	public void ordenarPorNome() {
		Collections.sort(getListaVO(), new Comparator<Cliente>() {

			@Override
			public int compare(Cliente o1, Cliente o2) {
				return o1.getNome().compareToIgnoreCase(o2.getNome());
			}
		});

		fireTableDataChanged();
	}
}
