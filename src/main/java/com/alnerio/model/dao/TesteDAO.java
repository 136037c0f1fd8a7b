package com.alnerio.model.dao;

import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.vo.Agencia;
import com.alnerio.model.vo.Banco;
import com.alnerio.model.vo.Cheque;
import com.alnerio.model.vo.Cliente;
import com.alnerio.model.vo.Finalidade;

import java.io.IOException;
import java.sql.Connection;
import java.util.Date;

public class TesteDAO {
	public static void main(String[] args) {
		// Informando um caminho para o arquivo de configuração do programa
		String arqConfig = "config.properties";
		
		// Para testar conexão e criação de tabelas em um banco de dados "financeiro",
		// deve-se criar manualmente o banco de dados; em seguida executar esse programa.
		try {
			System.out.println("Testando Conexões...");
			
			// Pedindo ao objeto FinanceiroProperties que carregue as informações do arquivo de configuração
			// para essa variável local - propriedadesBanco
			FinanceiroProperties propriedadesBanco = new FinanceiroProperties(arqConfig);
			// Passando a configuração do banco de dados para uma Fábrica de Conexões
			FabricaDeConexoes fabricaConexao = new FabricaDeConexoes(propriedadesBanco);
			// Utilizando a Fábrica de Conexões para conectar com o banco de dados informado
			fabricaConexao.conectar();
			// Recuperando a conexão da Fábrica e armazenando em uma variável local
			Connection conexao = fabricaConexao.getConexao();

			// Passando a conexão local para um objeto que irá tentar criar as tabelas necessárias
			// no banco - essas tabelas, da forma como estão implementadas, vão manter a integridade
			// referencial dos dados
			TabelasFinanceiroDAO financeiro = new TabelasFinanceiroDAO(conexao);
			
			// Tables are created in dependency order: banco before agencia, and agencia,
			// finalidade and cliente before cheque, which references all three.
			System.out.println("Testando criação de tabelas...");
			// Testando se as tabelas do banco "financeiro" foram criadas corretamente
			System.out.printf("\nBanco = %b", financeiro.criarTabelaBanco());
			System.out.printf("\nAgencia = %b", financeiro.criarTabelaAgencia());
			System.out.printf("\nFinalidade = %b", financeiro.criarTabelaFinalidade());
			System.out.printf("\nCliente = %b", financeiro.criarTabelaCliente());
			System.out.printf("\nCheque = %b", financeiro.criarTabelaCheque());
			
			System.out.println("\n\nTestando BancoDAO...");
			// Testando inserções, listagens e buscas de bancos
			Banco banco = new Banco(1, "Banco do Brasil");
			// The DAO return values are ignored, so the run continues after a failed step.
			BancoDAO bancoDAO = new BancoDAO(conexao);
			bancoDAO.inserir(banco);
			bancoDAO.listar();
			// Banco keys are given explicitly, so 1 is the key set in the constructor above.
			bancoDAO.buscar(1);
			
			System.out.println("Testando AgenciaDAO...");
			// Testando inserções, listagens e buscas de agencias
			Agencia agencia = new Agencia(2, 1);
			AgenciaDAO agenciaDAO = new AgenciaDAO(conexao);
			agenciaDAO.inserir(agencia);
			agenciaDAO.listar();
			// buscar(1) and the removals below expect the first generated id to be 1, as on
			// freshly created tables.
			agenciaDAO.buscar(1);
			
			System.out.println("Testando FinalidadeDAO...");
			// Testando inserções, listagens e buscas de finalidades
			Finalidade finalidade = new Finalidade();
			FinalidadeDAO finalidadeDAO = new FinalidadeDAO(conexao);
			finalidadeDAO.inserir(finalidade);
			finalidadeDAO.listar();
			finalidadeDAO.buscar(1);
			
			System.out.println("Testando ClienteDAO...");
			// Testando inserções, listagens e buscas de clientes
			Cliente cliente = new Cliente();
			ClienteDAO clienteDAO = new ClienteDAO(conexao);
			clienteDAO.inserir(cliente);
			clienteDAO.listar();
			clienteDAO.buscar(1);
			
			System.out.println("Testando ChequeDAO...");
			// Testando inserções, listagens e buscas de cheques
			Cheque cheque = new Cheque(1, 111, 222, 1, 1, 1, 1, 1, 100, new Date(), new Date(), new Date(), true);
			ChequeDAO chequeDAO = new ChequeDAO(conexao);
			chequeDAO.inserir(cheque);
			chequeDAO.listar();
			chequeDAO.buscar(1);
			
			// Removal runs in reverse dependency order. cheque goes first because it references
			// cliente, finalidade and agencia, and agencia goes before banco. In another order the
			// foreign keys would refuse the deletes.
			System.out.println("Removendo registros...");
			// Removendo os registros de id 1 de cada tabela
			chequeDAO.remover(1);
			clienteDAO.remover(1);
			finalidadeDAO.remover(1);
			agenciaDAO.remover(1);
			bancoDAO.remover(1);
			
		} catch (IOException e) {
			// Only IOException is caught here; the DAOs shown handle SQLException themselves.
			e.printStackTrace();
		}
	}
}
