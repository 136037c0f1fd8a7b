package com.alnerio.model.vo;

import com.alnerio.model.abstrato.AbstractVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Value Object que representa a tabela <b>Cliente</b>.
 */
public final class Cliente implements AbstractVO {

	/**
	 * O ID do Cliente para ser usado como Chave Estrangeira.
	 */
	private int idCliente;

	/**
	 * Tipo de pessoa: Física (true, CPF) ou Jurídica (false, CNPJ).
	 */
	private boolean pessoa;

	private String nome;
	private String assinatura;

	/**
	 * O CPF ou o CNPJ, conforme o tipo de pessoa.
	 */
	private String cpf_cnpj;
	private String rg;
	private String fone1;
	private String fone2;
	private String fone3;
	private String email;
	private String endereco;
	private String bairro;
	private String cidade;

	/**
	 * A sigla do Estado, com dois caracteres.
	 */
	private String uf;

	/**
	 * Atributo de classe que lista os campos utilizados pelo objeto do tipo
	 * <b>Cliente</b>.
	 */
	private static final ArrayList<String> listaCampos;

	static {
		// A ordem deve ser a mesma de toArray.
		listaCampos = new ArrayList<>();
		listaCampos.add("ID Cliente");
		listaCampos.add("Pessoa");
		listaCampos.add("Nome");
		listaCampos.add("Assinatura");
		listaCampos.add("CPF/CNPJ");
		listaCampos.add("RG");
		listaCampos.add("E-mail");
		listaCampos.add("Endereço");
		listaCampos.add("Bairro");
		listaCampos.add("Cidade");
		listaCampos.add("UF");
		listaCampos.add("Fone 1");
		listaCampos.add("Fone 2");
		listaCampos.add("Fone 3");
	}

	/**
	 * Construtor padrão da classe: um novo cliente, pessoa Física, com as
	 * String vazias.
	 */
	public Cliente() {
		this(true, "", "", "");
	}

	/**
	 * Construtor com os campos obrigatórios; os demais ficam vazios.
	 * 
	 * @param pessoa
	 *            Física (true) ou Jurídica (false).
	 * @param nome
	 *            O nome do Cliente.
	 * @param cpf_cnpj
	 *            O CPF ou o CNPJ.
	 * @param fone1
	 *            O telefone principal.
	 */
	public Cliente(boolean pessoa, String nome, String cpf_cnpj, String fone1) {
		super();
		this.pessoa = pessoa;
		this.nome = nome;
		this.cpf_cnpj = cpf_cnpj;
		this.fone1 = fone1;
		this.assinatura = "";
		this.rg = "";
		this.fone2 = "";
		this.fone3 = "";
		this.email = "";
		this.endereco = "";
		this.bairro = "";
		this.cidade = "";
		this.uf = "";
	}

	/**
	 * Lista de campos da classe, como objetos do tipo <b>String</b>.
	 * 
	 * @return Uma lista não modificável de <b>String</b>, na ordem de toArray.
	 */
	public static List<String> getCampos() {
		return Collections.unmodifiableList(listaCampos);
	}

	public int getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}

	public boolean isPessoa() {
		return pessoa;
	}

	public void setPessoa(boolean pessoa) {
		this.pessoa = pessoa;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getAssinatura() {
		return assinatura;
	}

	public void setAssinatura(String assinatura) {
		this.assinatura = assinatura;
	}

	public String getCpf_cnpj() {
		return cpf_cnpj;
	}

	public void setCpf_cnpj(String cpf_cnpj) {
		this.cpf_cnpj = cpf_cnpj;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getFone1() {
		return fone1;
	}

	public void setFone1(String fone1) {
		this.fone1 = fone1;
	}

	public String getFone2() {
		return fone2;
	}

	public void setFone2(String fone2) {
		this.fone2 = fone2;
	}

	public String getFone3() {
		return fone3;
	}

	public void setFone3(String fone3) {
		this.fone3 = fone3;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	/**
	 * Campos concatenados em uma <b>String</b>, separados por travessão.
	 * 
	 * @return A <b>String</b> concatenada.
	 */
	@Override
	public String toString() {
		return String.valueOf(idCliente) + " - " + nome + " - " + cpf_cnpj;
	}

	/**
	 * Disponibiliza os dados em um <b>array</b> de <b>String</b>, na ordem de
	 * getCampos; o ID zerado aparece vazio.
	 * 
	 * @return Um Array de <b>String</b> com os campos deste <b>VO</b>.
	 */
	@Override
	public String[] toArray() {
		String[] array = {
				(idCliente == 0 ? "" : String.valueOf(idCliente)),
				(pessoa ? "Física" : "Jurídica"),
				nome, assinatura, cpf_cnpj, rg, email, endereco, bairro,
				cidade, uf, fone1, fone2, fone3
		};

		return array;
	}

}
