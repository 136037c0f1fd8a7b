/*
 * Supplies database settings from a properties file. When the file exists it is loaded; otherwise
 * a default MySQL configuration is filled in and written to the file, so later runs read it. The
 * getters return raw entries, and getStringConexao joins the driver, url and banco entries into a
 * JDBC URL.
 */
package com.alnerio.model;

import com.alnerio.model.abstrato.BDproperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public final class FinanceiroProperties implements BDproperties
{
    private String arqConfig;
    private Properties tabela;

    /**
     * A read or write failure propagates as IOException, so no instance is created.
     */
    public FinanceiroProperties( String arqConfig ) throws IOException
    {
        this.arqConfig = arqConfig;
        tabela = new Properties();

        if ( new File(arqConfig).exists() )
            lerPropriedades();
        else{
           // The defaults must be set before saving, or an empty file would be written.
           definirPadrao();
           salvarPropriedades();
        }
    }

    
    @Override
	public String getClasse(){ return tabela.getProperty("classe"); }
    
    @Override
	public String getDriver(){ return tabela.getProperty("driver"); }
    
    @Override
	public String getUrl(){ return tabela.getProperty("url"); }
    
    @Override
	public String getBanco(){ return tabela.getProperty("banco"); }
    
    @Override
	public String getusuario(){ return tabela.getProperty("usuario"); }
    
    @Override
	public String getSenha(){ return tabela.getProperty("senha"); }
        
    
    @Override
	public String getStringConexao()
    {
        return "jdbc:"+getDriver() + "://" + getUrl()+ "/" + getBanco();
    }
    
    
    private void definirPadrao()
    {
        tabela.setProperty("classe", "com.mysql.jdbc.Driver");
        tabela.setProperty("driver", "mysql");
        tabela.setProperty("url", "localhost:3306");
        tabela.setProperty("banco", "financeiro?createDatabaseIfNotExist=true");
        tabela.setProperty("usuario", "root");
        tabela.setProperty("senha", "SENHA_AQUI");
    }

    private void salvarPropriedades() throws IOException
    {
        FileOutputStream saida = new FileOutputStream(arqConfig);
        try {
            tabela.store(saida, "Configuração do Banco de Dados Financeiro");
        } finally {
            saida.close();
        }
    }
    
    private void lerPropriedades() throws IOException
    {
        FileInputStream entrada = new FileInputStream(arqConfig);
        try {
            tabela.load(entrada);
        } finally {
            entrada.close();
        }
    }

}
