package com.alnerio.model.abstrato;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

//CRUD
public abstract class AbstractGenericDAO<T extends AbstractVO> {

	/**
	 * Subclasses return true only when the statement affected at least one row.
	 */
	public abstract boolean inserir(T vo);

	public abstract boolean remover(int pk);

	public abstract boolean atualizar(int pk, T vo);

	public abstract ArrayList<T> listar();

	public abstract T buscar(int pk);

	/**
	 * Fecha a sentença, também depois de um erro; um erro ao fechar não muda o resultado.
	 */
	protected static void fechar(Statement st) {
		try {
			if (st != null)
				st.close();
		} catch (SQLException e) {
		}
	}

}
