package com.alnerio.view;

import com.alnerio.control.Modo;
import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Agencia;

import java.io.IOException;
import java.sql.Connection;

/**
 * Manual run of AgenciaView in INCLUSAO mode against the database configured in
 * config.properties.
 */
public class TesteAgenciaView {
	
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
			BancoDAO bancoDAO = new BancoDAO(conexao);
			AgenciaDAO agenciaDAO = new AgenciaDAO(conexao);
			
			Agencia vo = new Agencia(1,1);
			// AgenciaView also needs a BancoDAO, and both DAOs share one connection. The result is
			// printed only when getVo() is not null.
			vo = new AgenciaView(null,vo,agenciaDAO,bancoDAO,Modo.INCLUSAO).getVo();
			if (vo!=null) {
				System.out.println(vo.toString());
			}
			
			//Fecha Conexao e termina aplicacao!!
			fabricaConexao.fechar();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

}
