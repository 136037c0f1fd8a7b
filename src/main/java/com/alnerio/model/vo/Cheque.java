package com.alnerio.model.vo;

import com.alnerio.model.abstrato.AbstractVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Value Object (ou objeto por valor) que representa a tabela <b>Cheque</b>.
 */
public final class Cheque implements AbstractVO {

	/**
	 * O ID de Cheque.
	 */
	private int idCheque;

	/**
	 * O ID da Agência, Chave Estrangeira da Agência.
	 */
	private int idAgencia;

	/**
	 * O número da Conta.
	 */
	private int numConta;

	/**
	 * O número do Cheque.
	 */
	private int numCheque;

	/**
	 * O ID do Cliente que possui o Cheque, Chave Estrangeira do cliente.
	 */
	private int idCliente;

	/**
	 * Inteiro que indica o histórico do cheque.
	 */
	private int historico;

	/**
	 * O Total de Folhas do bloco de Cheques.
	 */
	private int totalFolhas;

	/**
	 * O número da Folha do cheque requisitado.
	 */
	private int numFolha;

	/**
	 * O ID da finalidade do Cheque requisitado.
	 */
	private int idFinalidade;

	/**
	 * O valor do cheque solicitado.
	 */
	private float valor;

	/**
	 * A data desde quando o cheque não é mais usado ou ficou fora de uso.
	 */
	private Date dataDesde;

	/**
	 * A Data da emissão do cheque.
	 */
	private Date dataEmissao;

	/**
	 * A Data de quando se pede para não depositar antes.
	 */
	private Date dataBomPara;

	/**
	 * O status do cheque atual.
	 */
	private boolean uso;

	/**
	 * Atributo de classe que lista os campos utilizados pelo objeto do tipo.
	 */
	private static final ArrayList<String> listaCampos;

	static {
		// Column names. Each position must match the same position in toArray, or values appear
		// under the wrong header; there are fourteen names and fourteen values.
		listaCampos = new ArrayList<>();
		// ID Cheque
		listaCampos.add("ID Cheque");
		// ID Agência
		listaCampos.add("ID Agência");
		// Número da Conta
		listaCampos.add("Número da Conta");
		// Número Cheque
		listaCampos.add("Número do Cheque");
		// ID Cliente
		listaCampos.add("ID Cliente");
		// Histórico
		listaCampos.add("Histórico");
		// Total Folhas
		listaCampos.add("Total Folhas");
		// Número Folha
		listaCampos.add("Folha N.");
		// ID Finalidade
		listaCampos.add("ID Finalidade");
		// Valor
		listaCampos.add("Valor");
		// Data Desde
		listaCampos.add("Desde");
		// Data de Emissão
		listaCampos.add("Emissão");
		// Bom Para
		listaCampos.add("Bom para");
		// Uso
		listaCampos.add("Uso");
	}

	/**
	 * Instancia o Value Object Cheque com valores padrão: campos numéricos zerados, histórico,
	 * total de folhas e número da folha iguais a 1, datas atuais e em uso.
	 */
	public Cheque() {
		// Arguments follow the constructor below: idAgencia, numConta, numCheque and idCliente are
		// 0; historico, totalFolhas and numFolha are 1; idFinalidade and valor are 0; the three
		// dates are the current moment; uso is true (Depositar).
		this(0, 0, 0, 0, 1, 1, 1, 0, 00.00F, new Date(), new Date(), new Date(), true);
	}

	/**
	 * Cria um Value Object Cheque com os dados passados.
	 * 
	 * @param idAgencia
	 *            O ID da Agência relacionada.
	 * @param numConta
	 *            O número da Conta relacionada.
	 * @param numCheque
	 *            O Número do Cheque.
	 * @param idCliente
	 *            O ID do Cliente relacionado.
	 * @param historico
	 *            Inteiro para o histórico.
	 * @param totalFolhas
	 *            O Total de Folhas para o bloco.
	 * @param numFolha
	 *            O número da Folha.
	 * @param idFinalidade
	 *            O ID da Finalidade.
	 * @param valor
	 *            O valor do Cheque.
	 * @param dataDesde
	 *            A data desde quando não serve mais.
	 * @param dataEmissao
	 *            A data da emissão.
	 * @param dataBomPara
	 *            A data até quando o cheque pode ficar retido.
	 * @param uso
	 *            O status do cheque: Depositar (true) ou Trocar (false).
	 */
	public Cheque(int idAgencia, int numConta, int numCheque, int idCliente, int historico, int totalFolhas, int numFolha,
			int idFinalidade, float valor, Date dataDesde, Date dataEmissao, Date dataBomPara, boolean uso) {
		// idCheque is not a parameter, so it stays 0 until setIdCheque is called, and toArray then
		// shows it as an empty cell.
		super();
		this.idAgencia = idAgencia;
		this.numConta = numConta;
		this.numCheque = numCheque;
		this.idCliente = idCliente;
		this.historico = historico;
		this.totalFolhas = totalFolhas;
		this.numFolha = numFolha;
		this.idFinalidade = idFinalidade;
		this.valor = valor;
		// The Date objects are stored as given, not copied, so later changes made through the
		// caller's reference show up here.
		this.dataDesde = dataDesde;
		this.dataEmissao = dataEmissao;
		this.dataBomPara = dataBomPara;
		this.uso = uso;
	}

	/**
	 * Lista de campos da classe, como objetos do tipo <b>String</b>.
	 * 
	 * @return Uma lista não modificável de <b>String</b>, ordenada pela ordem de declaração,
	 *         referente aos campos declarados neste <b>VO</b>.
	 */
	public static List<String> getCampos() {
		// Read-only view of the shared static list; the column names cannot be changed through it.
		return Collections.unmodifiableList(listaCampos);
	}

	/**
	 * @return the idCheque
	 */
	public int getIdCheque() {
		return idCheque;
	}

	/**
	 * @param idCheque
	 *            the idCheque to set
	 */
	public void setIdCheque(int idCheque) {
		this.idCheque = idCheque;
	}

	/**
	 * @return the idAgencia
	 */
	public int getIdAgencia() {
		return idAgencia;
	}

	/**
	 * @param idAgencia
	 *            the idAgencia to set
	 */
	public void setIdAgencia(int idAgencia) {
		this.idAgencia = idAgencia;
	}

	/**
	 * @return the numConta
	 */
	public int getNumConta() {
		return numConta;
	}

	/**
	 * @param numConta
	 *            the numConta to set
	 */
	public void setNumConta(int numConta) {
		this.numConta = numConta;
	}

	/**
	 * @return the numCheque
	 */
	public int getNumCheque() {
		return numCheque;
	}

	/**
	 * @param numCheque
	 *            the numCheque to set
	 */
	public void setNumCheque(int numCheque) {
		this.numCheque = numCheque;
	}

	/**
	 * @return the idCliente
	 */
	public int getIdCliente() {
		return idCliente;
	}

	/**
	 * @param idCliente
	 *            the idCliente to set
	 */
	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}

	/**
	 * @return the historico
	 */
	public int getHistorico() {
		return historico;
	}

	/**
	 * @param historico
	 *            the historico to set
	 */
	public void setHistorico(int historico) {
		this.historico = historico;
	}

	/**
	 * @return the totalFolhas
	 */
	public int getTotalFolhas() {
		return totalFolhas;
	}

	/**
	 * @param totalFolhas
	 *            the totalFolhas to set
	 */
	public void setTotalFolhas(int totalFolhas) {
		this.totalFolhas = totalFolhas;
	}

	/**
	 * @return the numFolha
	 */
	public int getNumFolha() {
		return numFolha;
	}

	/**
	 * @param numFolha
	 *            the numFolha to set
	 */
	public void setNumFolha(int numFolha) {
		this.numFolha = numFolha;
	}

	/**
	 * @return the idFinalidade
	 */
	public int getIdFinalidade() {
		return idFinalidade;
	}

	/**
	 * @param idFinalidade
	 *            the idFinalidade to set
	 */
	public void setIdFinalidade(int idFinalidade) {
		this.idFinalidade = idFinalidade;
	}

	/**
	 * @return the valor
	 */
	public float getValor() {
		return valor;
	}

	/**
	 * @param valor
	 *            the valor to set
	 */
	public void setValor(float valor) {
		this.valor = valor;
	}

	/**
	 * @return the dataDesde
	 */
	public Date getDataDesde() {
		return dataDesde;
	}

	/**
	 * @param dataDesde
	 *            the dataDesde to set
	 */
	public void setDataDesde(Date dataDesde) {
		this.dataDesde = dataDesde;
	}

	/**
	 * @return the dataEmissao
	 */
	public Date getDataEmissao() {
		return dataEmissao;
	}

	/**
	 * @param dataEmissao
	 *            the dataEmissao to set
	 */
	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	/**
	 * @return the dataBomPara
	 */
	public Date getDataBomPara() {
		return dataBomPara;
	}

	/**
	 * @param dataBomPara
	 *            the dataBomPara to set
	 */
	public void setDataBomPara(Date dataBomPara) {
		this.dataBomPara = dataBomPara;
	}

	/**
	 * @return the uso
	 */
	public boolean isUso() {
		return uso;
	}

	/**
	 * @param uso
	 *            the uso to set
	 */
	public void setUso(boolean uso) {
		this.uso = uso;
	}

	/**
	 * O número do cheque como String.
	 * 
	 * @return Um String.
	 */
	@Override
	public String toString() {
		// Only the cheque number, so new Cheque() prints "0".
		return String.valueOf(numCheque);
	}

	/**
	 * Disponibiliza os dados em um <b>array</b> de <b>String</b>.
	 * 
	 * @return Um Array de <b>String</b> com os campos deste <b>VO</b>.
	 */
	@Override
	public String[] toArray() {

		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// calls. Dates print as a two-digit day and month with a four-digit year.
		SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");

		// Zero becomes an empty cell for every numeric field except historico, which always shows
		// its number. A default Cheque therefore shows "1" for historico, total folhas and folha,
		// but blank IDs and value. valor uses float text, so 12.5f shows "12.5" and 10f shows
		// "10.0". All three dates must be non-null, because format throws NullPointerException on
		// null. uso true becomes "Depositar" and false becomes "Trocar".
		String[] array = {
				// ID Cheque
				(idCheque == 0 ? "" : String.valueOf(idCheque)),
				// ID Agência
				(idAgencia == 0 ? "" : String.valueOf(idAgencia)),
				// Número da Conta
				(numConta == 0 ? "" : String.valueOf(numConta)),
				// Número Cheque
				(numCheque == 0 ? "" : String.valueOf(numCheque)),
				// ID Cliente
				(idCliente == 0 ? "" : String.valueOf(idCliente)),
				// Histórico
				String.valueOf(historico),
				// Total Folhas
				(totalFolhas == 0 ? "" : String.valueOf(totalFolhas)),
				// Número Folha
				(numFolha == 0 ? "" : String.valueOf(numFolha)),
				// ID Finalidade
				(idFinalidade == 0 ? "" : String.valueOf(idFinalidade)),
				// Valor
				(valor == 0.0f ? "" : String.valueOf(valor)),
				// Data Desde
				formatador.format(dataDesde),
				// Data de Emissão
				formatador.format(dataEmissao),
				// Bom Para
				formatador.format(dataBomPara),
				// Uso
				(uso ? "Depositar" : "Trocar")
		};

		return array;
	}
}
