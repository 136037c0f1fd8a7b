/*
 * Starts the application by loading the properties file and connecting through the connection
 * factory. It then creates the five tables and builds one DAO per table, all sharing the single
 * connection. Finally it opens the desktop window, giving it the factory and every DAO; the table
 * creation runs before any DAO exists.
 */
package com.alnerio.control;

import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ChequeDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.dao.TabelasFinanceiroDAO;
import com.alnerio.view.desktop.DesktopView;

import java.io.IOException;
import java.sql.Connection;

import javax.swing.JOptionPane;

public class Principal {

	public static void main(String[] args) {
		String arqConfig = "financeiro.properties";
		FinanceiroProperties propriedadesBanco = null;
		try {
			propriedadesBanco = new FinanceiroProperties(arqConfig);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,
			"Falha ao obter as propriedades do arquivo: " + arqConfig);
			// The program exits here because otherwise the factory below would receive a null
			// propriedadesBanco.
			System.exit(0);
		}
		
		// cria a fabrica de conexoes e conecta
		FabricaDeConexoes fabricaConexao = new FabricaDeConexoes(propriedadesBanco);
		// getConexao is read only after conectar reports success.
		if (fabricaConexao.conectar()) {
			Connection conexao = fabricaConexao.getConexao();
			// cria as tabelas do banco Financeiro
			TabelasFinanceiroDAO financeiro = new TabelasFinanceiroDAO(
					conexao);
			financeiro.criarTabelaBanco();
			financeiro.criarTabelaAgencia();
			financeiro.criarTabelaCliente();
			financeiro.criarTabelaFinalidade();
			financeiro.criarTabelaCheque();
			
			// cria os DAOs
			BancoDAO bancoDAO = new BancoDAO(conexao); 
			AgenciaDAO agenciaDAO = new AgenciaDAO(conexao);
			FinalidadeDAO finalidadeDAO = new FinalidadeDAO(conexao);
			ClienteDAO clienteDAO = new ClienteDAO(conexao);
			ChequeDAO chequeDAO = new ChequeDAO(conexao);
			
			// cria a janela principal do sistema
			new DesktopView(fabricaConexao, bancoDAO, agenciaDAO, 
					finalidadeDAO, clienteDAO, chequeDAO);
		} else {
			// When the connection fails, main shows this message and returns without opening any
			// window.
			JOptionPane.showMessageDialog(null,
					"Falha ao se conectar com o banco Financeiro.");
		}
	}
}
