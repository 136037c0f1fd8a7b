package com.alnerio.view;

import com.alnerio.control.Modo;
import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Banco;

import java.io.IOException;
import java.sql.Connection;

/**
 * Executa os testes
 *
 */
public class TesteBancoView 
{
	/**
	 * Opens the connection from config.properties and shows BancoView in INCLUSAO mode. The
	 * connection is closed only if no IOException is thrown first.
	 */
	public static void main( String[] args )
	{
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
			BancoDAO dao = new BancoDAO(conexao);
			
			Banco vo = new Banco(2,"Itau S/A");
			// Null parent window. The result is printed only when getVo() returns non-null.
			vo = new BancoView(null, vo, dao, Modo.INCLUSAO).getVo();
			if (vo!= null) {
				System.out.println(vo.toString());
			}
			
			//Fecha Conexao e termina aplicacao!!
			fabricaConexao.fechar();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
