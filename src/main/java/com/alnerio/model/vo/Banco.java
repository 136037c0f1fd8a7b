package com.alnerio.model.vo;

import com.alnerio.model.abstrato.AbstractVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Value Object que representa a tabela <b>BANCO</b>.
 */
public final class Banco implements AbstractVO {

	/**
	 * Campo numérico que representa o código do Banco.
	 */
	private int banco;

	/**
	 * Campo string para o nome do Banco.
	 */
	private String nomeBanco;

	/**
	 * Atributo de classe que lista os campos utilizados pelo objeto do tipo
	 * <b>Banco</b>.
	 */
	private static final ArrayList<String> listaCampos;

	static {
		// Column names, in the same order as the values from toArray; a new field has to be added
		// in both places.
		listaCampos = new ArrayList<>();
		listaCampos.add("Número do Banco");
		listaCampos.add("Nome do Banco");
	}
	
	/**
	 * Construtor padrão da classe. Inicializa os campos numéricos com 0 e as
	 * String como vazias.
	 */
	public Banco() {
		this(0, "");
	}

	/**
	 * Construtor de parametros explícitos.
	 * 
	 * @param banco
	 *            O código do Banco.
	 * @param nomeBanco
	 *            A descrição do Banco.
	 */
	public Banco(int banco, String nomeBanco) {
		super();
		this.banco = banco;
		this.nomeBanco = nomeBanco;
	}

	/**
	 * Lista de campos da classe, como objetos do tipo <b>String</b>.
	 * 
	 * @return Uma lista não modificável de <b>String</b>, ordenada pela ordem de
	 *         declaração, referente aos campos declarados neste <b>VO</b>.
	 */
	public static List<String> getCampos() {
		// Returns a read-only view of the shared static list, so callers cannot add or remove
		// column names.
		return Collections.unmodifiableList(listaCampos);
	}

	/**
	 * Código do Banco.
	 * 
	 * @return O código.
	 */
	public int getBanco() {
		return banco;
	}

	/**
	 * Configura o código do Banco.
	 * 
	 * @param banco
	 *            O código.
	 */
	public void setBanco(int banco) {
		this.banco = banco;
	}

	/**
	 * O nome do Banco.
	 * 
	 * @return O nome.
	 */
	public String getNomeBanco() {
		return nomeBanco;
	}

	/**
	 * Configura o nome do Banco.
	 * 
	 * @param nomeBanco
	 *            O nome do Banco.
	 */
	public void setNomeBanco(String nomeBanco) {
		this.nomeBanco = nomeBanco;
	}

	/**
	 * Campos concatenados em uma <b>String</b>, separados por travessão.
	 * 
	 * @return A <b>String</b> concatenada.
	 */
	@Override
	public String toString() {
		// Code zero is not blanked here, so new Banco() gives "0 - ".
		return String.valueOf(banco) + " - " + nomeBanco;
	}

	/**
	 * Disponibiliza os dados em um <b>array</b> de <b>String</b>.
	 * 
	 * @return Um Array de <b>String</b> com os campos deste <b>VO</b>.
	 */
	@Override
	public String[] toArray() {
		// Code zero is shown as an empty cell, so new Banco() appears as {"", ""} and Banco(1,
		// "X") as {"1", "X"}.
		String[] array = {
				(banco == 0 ? "" : String.valueOf(banco)), nomeBanco
		};

		return array;
	}

}
