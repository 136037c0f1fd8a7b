package com.alnerio.view;

import com.alnerio.control.Modo;
import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.vo.Finalidade;

import java.io.IOException;
import java.sql.Connection;

/**
 * Manual run of FinalidadeView in INCLUSAO mode with a preset description and id 1.
 */
public class TesteFinalidadeView {
	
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
			FinalidadeDAO dao = new  FinalidadeDAO(conexao);
			
			Finalidade vo = new Finalidade("Curso Java SE");
			vo.setIdFinalidade(1);
			// Null parent window. The result is printed only when getVo() is not null, and the
			// connection is closed only if no IOException came first.
			vo = new FinalidadeView(null, vo, dao, Modo.INCLUSAO).getVo();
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
