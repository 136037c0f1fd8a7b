/*
 * Read-only Swing table model showing one value object per row, with headers from the column list
 * given at construction and cells from each object's toArray; subclasses supply the ID and name
 * sort orders.
 */
package com.alnerio.model.abstrato;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

//classe generica abstrata para o tableModel que sera igual para todas as
//tabelas; as subclasses definem a ordenacao por ID e por nome
public abstract class AbstractGenericTableModel<T extends AbstractVO> extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private final List<String> COLUNAS;
	private List<T> listaVO;

	public AbstractGenericTableModel(List<String> colunas) {
		this.COLUNAS = colunas;
		this.listaVO = new ArrayList<T>();
	}

	public int getColumnCount() {
		return COLUNAS.size();
	}

	public int getRowCount() {
		return listaVO.size();
	}

	public String getColumnName(int coluna) {
		return COLUNAS.get(coluna);
	}

	/**
	 * The column index goes straight into toArray, so each object's array must have at least as
	 * many entries as there are column names.
	 */
	public String getValueAt(int linha, int coluna) {
		return listaVO.get(linha).toArray()[coluna];
	}

	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}

	public void setListaVO(ArrayList<T> listaVO) {
		this.listaVO = listaVO == null ? new ArrayList<T>() : listaVO;
		fireTableDataChanged();
	}

	public T getVO(int linha) {
		// Out-of-range rows, such as -1, give null instead of an exception.
		return linha >= 0 && linha < listaVO.size() ? listaVO.get(linha) : null;
	}

	public List<T> getListaVO() {
		return listaVO;
	}

	public abstract void ordenarPorID();

	public abstract void ordenarPorNome();

}
