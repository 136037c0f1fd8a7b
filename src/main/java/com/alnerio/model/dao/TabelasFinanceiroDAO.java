/*
 * Creates the five tables banco, agencia, finalidade, cliente and cheque in the financeiro schema,
 * using one Connection supplied at construction. Each method runs a single CREATE TABLE IF NOT
 * EXISTS statement. It returns true when the statement completes and false on any SQLException.
 * Running a method again against an existing table therefore still returns true and leaves the
 * table unchanged. The foreign keys impose a call order: banco must exist before agencia, and
 * agencia, cliente and finalidade must exist before cheque.
 */
package com.alnerio.model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TabelasFinanceiroDAO {
	private Connection conexao;
	/**
	 * Only criarTabelaBanco assigns this field; the other methods declare a local statement with
	 * the same name.
	 */
	private PreparedStatement pst;
	private String sql;

	public TabelasFinanceiroDAO(Connection conexao) {
		this.conexao = conexao;
	}

	public boolean criarTabelaBanco() {
		// banco is a plain INT primary key with no AUTO_INCREMENT, so callers must supply its
		// value; the PRIMARY KEY constraint already implies the UNIQUE that is also declared.
		sql = "CREATE TABLE IF NOT EXISTS financeiro.banco ("
				+ "banco INT NOT NULL PRIMARY KEY UNIQUE,"
				+ "nomeBanco VARCHAR(40) NOT NULL"
				+ ");";
		
		try {
			pst = conexao.prepareStatement(sql);
			pst.executeUpdate();
			pst.close();
		} catch (SQLException e) {
			// The exception is discarded, so callers see only false, with no detail about the
			// cause.
			return false;
		}
		
		return true;
	}
	
	public boolean criarTabelaAgencia() {
		// The foreign key requires the banco table to exist first; otherwise this statement fails
		// and the method returns false.
		sql = "CREATE TABLE IF NOT EXISTS financeiro.agencia ("
				+ "id_agencia INT NOT NULL AUTO_INCREMENT PRIMARY KEY,"
				+ "agencia INT NOT NULL,"
				+ "banco INT NOT NULL,"
				+ "nomeAgencia VARCHAR(20),"
				+ "endereco VARCHAR(30),"
				+ "bairro VARCHAR(20),"
				+ "cidade VARCHAR(20),"
				+ "uf CHAR(2),"
				+ "fone CHAR(14),"
				+ "FOREIGN KEY (banco) REFERENCES banco(banco)"
				+ ");";
		
		try {
			PreparedStatement pst = conexao.prepareStatement(sql);
			pst.executeUpdate();
			pst.close();
		} catch (SQLException e) {
			return false;
		}

		return true;
	}

	public boolean criarTabelaFinalidade() {
		sql = "CREATE TABLE IF NOT EXISTS financeiro.finalidade ("
				+ "id_finalidade INT NOT NULL AUTO_INCREMENT PRIMARY KEY,"
				+ "descricao VARCHAR(30) NOT NULL"
				+ ");";
		
		try {
			PreparedStatement pst = conexao.prepareStatement(sql);
			pst.executeUpdate();
			pst.close();
		} catch (SQLException e) {
			return false;
		}

		return true;
	}
	
	public boolean criarTabelaCliente() {
		// pessoa, nome, cpf_cnpj and fone1 are NOT NULL, matching the four values that ClienteDAO
		// passes to the Cliente constructor.
		sql = "CREATE TABLE IF NOT EXISTS financeiro.cliente ("
				+ "id_cliente INT NOT NULL AUTO_INCREMENT PRIMARY KEY,"
				+ "pessoa BIT NOT NULL,"
				+ "nome VARCHAR(40) NOT NULL,"
				+ "assinatura VARCHAR(40),"
				+ "cpf_cnpj VARCHAR(20) NOT NULL,"
				+ "rg VARCHAR(20),"
				+ "fone1 CHAR(14) NOT NULL,"
				+ "fone2 CHAR(14),"
				+ "fone3 CHAR(14),"
				+ "email VARCHAR(30),"
				+ "endereco VARCHAR(30),"
				+ "bairro VARCHAR(20),"
				+ "cidade VARCHAR(20),"
				+ "uf CHAR(2)"
				+ ");";

		try {
			PreparedStatement pst = conexao.prepareStatement(sql);
			pst.executeUpdate();
			pst.close();
		} catch (SQLException e) {
			return false;
		}

		return true;
	}
	
	public boolean criarTabelaCheque() {
		// The three foreign keys require the agencia, cliente and finalidade tables to exist
		// first, so this method must run after the other four have succeeded.
		sql = "CREATE TABLE IF NOT EXISTS financeiro.cheque ("
				+ "id_cheque INT NOT NULL AUTO_INCREMENT PRIMARY KEY,"
				+ "id_agencia INT NOT NULL,"
				+ "numConta INT NOT NULL,"
				+ "numCheque INT NOT NULL,"
				+ "valor FLOAT NOT NULL,"
				+ "id_cliente INT NOT NULL,"
				+ "dataDesde DATE NOT NULL,"
				+ "dataEmissao DATE NOT NULL,"
				+ "dataBomPara DATE NOT NULL,"
				+ "historico INT NOT NULL,"
				+ "totalFolhas INT NOT NULL,"
				+ "numFolha INT NOT NULL,"
				+ "uso BIT NOT NULL,"
				+ "id_finalidade INT NOT NULL,"
				+ "FOREIGN KEY (id_agencia) REFERENCES agencia(id_agencia),"
				+ "FOREIGN KEY (id_cliente) REFERENCES cliente(id_cliente),"
				+ "FOREIGN KEY (id_finalidade) REFERENCES finalidade(id_finalidade)"
				+ ");";

		try {
			PreparedStatement pst = conexao.prepareStatement(sql);
			pst.executeUpdate();
			pst.close();
		} catch (SQLException e) {
			return false;
		}
		
		return true;
	}
}
