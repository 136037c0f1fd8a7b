package com.alnerio.model.abstrato;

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

}
