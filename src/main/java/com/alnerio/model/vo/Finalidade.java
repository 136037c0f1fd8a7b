package com.alnerio.model.vo;

import com.alnerio.model.abstrato.AbstractVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Value Object que representa a tabela <b>Finalidade</b>.
 */
public final class Finalidade implements AbstractVO {

	/**
	 * O ID da Finalidade para ser usado como Chave Estrangeira.
	 */
	private int idFinalidade;

	/**
	 * A descrição da Finalidade.
	 */
	private String descricao;

	/**
	 * Atributo de classe que lista os campos utilizados pelo objeto do tipo
	 * <b>Finalidade</b>.
	 */
	private static final ArrayList<String> listaCampos;

	static {
		// The order must match toArray: ID first, then description.
		listaCampos = new ArrayList<>();

		// ID Finalidade
		listaCampos.add("ID Finalidade");
		// Descrição
		listaCampos.add("Descrição");

	}

	/**
	 * Construtor que cria um campo vazio.
	 */
	public Finalidade() {
		// idFinalidade stays 0 and descricao is empty, so toArray gives {"", ""}.
		this("");
	}

	/**
	 * Construtor que cria um campo com base nos dados passados.
	 * 
	 * @param descricao
	 *            A descrição da Finalidade.
	 */
	public Finalidade(String descricao) {
		// idFinalidade is not set here; it stays 0 until setIdFinalidade is called.
		super();
		this.descricao = descricao;
	}

	/**
	 * Lista de campos da classe, como objetos do tipo <b>String</b>.
	 * 
	 * @return Uma lista não modificável de <b>String</b>, ordenada pela ordem de
	 *         declaração, referente aos campos declarados neste <b>VO</b>.
	 */
	public static List<String> getCampos() {
		// Read-only view of the shared static list; callers cannot change the column names through
		// it.
		return Collections.unmodifiableList(listaCampos);
	}

	/**
	 * @return the idFinalidade
	 */
	public int getIdFinalidade() {
		return idFinalidade;
	}

	/**
	 * @param id
	 *            the idFinalidade to set
	 */
	public void setIdFinalidade(int id) {
		this.idFinalidade = id;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Campos concatenados em uma <b>String</b>, separados por travessão.
	 * 
	 * @return A <b>String</b> concatenada.
	 */
	@Override
	public String toString() {
		// Zero is not blanked here, so new Finalidade("X") gives "0 - X".
		return String.valueOf(idFinalidade) + " - " + descricao;
	}

	/**
	 * Disponibiliza os dados em um <b>array</b> de <b>String</b>.
	 * 
	 * @return Um Array de <b>String</b> com os campos deste <b>VO</b>.
	 */
	@Override
	public String[] toArray() {
		// An ID of 0 appears as an empty cell, and the description is passed through as is,
		// including null.
		String[] array = {
				// ID Finalidade
				(idFinalidade==0? "": String.valueOf(idFinalidade)),
				// Descrição
				descricao
		};

		return array;
	}

}
