/*
 * Opens a database connection from config.properties and shows ChequeView in INCLUSAO mode for an
 * empty Cheque. It prints the returned Cheque when it is not null, then closes the connection. The
 * cheque DAO and the four lookup DAOs all use the same Connection.
 */
package com.alnerio.view;

import com.alnerio.control.Modo;
import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ChequeDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.vo.Cheque;

import java.io.IOException;
import java.sql.Connection;

public class TesteChequeView {
	
	public static void main(String[] args) {
		try {
			//Define propriedades de Banco de Dados
			FinanceiroProperties propriedadesBanco = new FinanceiroProperties("config.properties");
			
			//Cria uma fábrica de conexões especifíca
			FabricaDeConexoes fabricaConexao = new FabricaDeConexoes(propriedadesBanco);
			
			//Conecta
			fabricaConexao.conectar();
			
			//Obtem a conexao para uso
			Connection conexao = fabricaConexao.getConexao();
			
			//Cria DAOs
			BancoDAO bancoDAO = new  BancoDAO(conexao);
			// The agency, client and purpose DAOs are handed to ChequeView alongside the cheque
			// DAO.
			AgenciaDAO agenciaDAO = new AgenciaDAO(conexao);
			ClienteDAO clienteDAO = new ClienteDAO(conexao);
			FinalidadeDAO finalidadeDAO = new FinalidadeDAO(conexao);
			ChequeDAO dao = new ChequeDAO(conexao);
			
			Cheque vo = new Cheque();
			vo = new ChequeView(null, vo, dao, bancoDAO, agenciaDAO, clienteDAO, finalidadeDAO, Modo.INCLUSAO).getVo();
			if (vo!= null) {
				System.out.println(vo.toString());
			}
			
			//Fecha Conexao e termina aplicacao!!
			fabricaConexao.fechar();
		} catch (IOException e) {
			// Only IOException is caught here, and when it is thrown fechar is not reached, so the
			// connection is left open.
			e.printStackTrace();
		}
		
	}

}
