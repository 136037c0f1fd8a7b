package com.alnerio.model.vo;

import com.alnerio.model.abstrato.AbstractVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Value Object que representa a tabela <b>Agencia</b>.
 */
public final class Agencia implements AbstractVO {

	/**
	 * O ID da Agência para ser usado como Chave Estrangeira.
	 */
	private int idAgencia;

	/**
	 * O número da Agência.
	 */
	private int agencia;

	/**
	 * O número do Banco da Agência, Chave Estrangeira do Banco.
	 */
	private int banco;

	private String nomeAgencia;
	private String endereco;
	private String bairro;
	private String cidade;

	/**
	 * A sigla do Estado, com dois caracteres.
	 */
	private String uf;
	private String fone;

	/**
	 * Atributo de classe que lista os campos utilizados pelo objeto do tipo
	 * <b>Agencia</b>.
	 */
	private static final ArrayList<String> listaCampos;

	static {
		// A ordem deve ser a mesma de toArray.
		listaCampos = new ArrayList<>();
		listaCampos.add("ID Agência");
		listaCampos.add("Número da Agência");
		listaCampos.add("Número do Banco");
		listaCampos.add("Nome da Agência");
		listaCampos.add("Endereço");
		listaCampos.add("Bairro");
		listaCampos.add("Cidade");
		listaCampos.add("UF");
		listaCampos.add("Fone");
	}

	/**
	 * Construtor padrão da classe. Inicializa os campos numéricos com 0 e as
	 * String como vazias.
	 */
	public Agencia() {
		this(0, 0);
	}

	/**
	 * Construtor de parametros explícitos; as String ficam vazias.
	 * 
	 * @param agencia
	 *            O número da Agência.
	 * @param banco
	 *            O número do Banco.
	 */
	public Agencia(int agencia, int banco) {
		super();
		this.agencia = agencia;
		this.banco = banco;
		this.nomeAgencia = "";
		this.endereco = "";
		this.bairro = "";
		this.cidade = "";
		this.uf = "";
		this.fone = "";
	}

	/**
	 * Lista de campos da classe, como objetos do tipo <b>String</b>.
	 * 
	 * @return Uma lista não modificável de <b>String</b>, na ordem de toArray.
	 */
	public static List<String> getCampos() {
		return Collections.unmodifiableList(listaCampos);
	}

	public int getIdAgencia() {
		return idAgencia;
	}

	public void setIdAgencia(int idAgencia) {
		this.idAgencia = idAgencia;
	}

	public int getAgencia() {
		return agencia;
	}

	public void setAgencia(int agencia) {
		this.agencia = agencia;
	}

	public int getBanco() {
		return banco;
	}

	public void setBanco(int banco) {
		this.banco = banco;
	}

	public String getNomeAgencia() {
		return nomeAgencia;
	}

	public void setNomeAgencia(String nomeAgencia) {
		this.nomeAgencia = nomeAgencia;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public String getFone() {
		return fone;
	}

	public void setFone(String fone) {
		this.fone = fone;
	}

	/**
	 * Campos concatenados em uma <b>String</b>, separados por travessão.
	 * 
	 * @return A <b>String</b> concatenada.
	 */
	@Override
	public String toString() {
		return String.valueOf(idAgencia) + " - " + agencia + " - " + nomeAgencia;
	}

	/**
	 * Disponibiliza os dados em um <b>array</b> de <b>String</b>, na ordem de
	 * getCampos; números zerados aparecem vazios.
	 * 
	 * @return Um Array de <b>String</b> com os campos deste <b>VO</b>.
	 */
	@Override
	public String[] toArray() {
		String[] array = {
				(idAgencia == 0 ? "" : String.valueOf(idAgencia)),
				(agencia == 0 ? "" : String.valueOf(agencia)),
				(banco == 0 ? "" : String.valueOf(banco)),
				nomeAgencia, endereco, bairro, cidade, uf, fone
		};

		return array;
	}

}
