package com.alnerio.view;

import com.alnerio.control.Modo;
import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.FinanceiroProperties;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.vo.Cliente;

import java.io.IOException;
import java.sql.Connection;

/**
 * Manual run of ClienteView in INCLUSAO mode with an empty Cliente, using the database configured
 * in config.properties.
 */
public class TesteClienteView {
	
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
      ClienteDAO dao = new  ClienteDAO(conexao);
      
      Cliente vo = new Cliente();      
      // For this new Cliente, isPessoa() decides the initial person type and CPF/CNPJ mask. The
      // result is printed only when non-null.
      vo = new ClienteView(null, vo, dao, Modo.INCLUSAO).getVo();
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
