/*
 * Opens and holds one JDBC connection, using settings copied from a BDproperties at construction.
 * conectar loads the driver class and connects, getConexao exposes the connection, and fechar
 * closes it. Failures are shown in a dialog and reported through the boolean result rather than
 * thrown.
 */
package com.alnerio.model;

import com.alnerio.model.abstrato.BDproperties;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class FabricaDeConexoes
{
    private String classe;
    private String stringConexao;
    private String usuario;
    private String senha;
    /**
     * Null until conectar succeeds and again after fechar, so getConexao returns null in those
     * states.
     */
    private Connection conexao=null;

    public FabricaDeConexoes(BDproperties propriedadesBanco)
    {
        classe         = propriedadesBanco.getClasse();
        stringConexao = propriedadesBanco.getStringConexao();
        usuario         = propriedadesBanco.getusuario();
        senha           = propriedadesBanco.getSenha();
    }
    
    public Connection getConexao(){
        return conexao;
    }

    public boolean conectar( )
    {
        try
        {
            // Loading the class by name lets a driver that registers itself on load become visible
            // to DriverManager.
            Class.forName(classe);
            conexao = DriverManager.getConnection(stringConexao, usuario, senha);
            return true;

        } catch ( ClassNotFoundException e1 ){
        	System.err.println( stringConexao );
        	System.err.println( usuario );
        	JOptionPane.showMessageDialog( null, "Driver de conexão com o banco não encontrado!" );
                return false;
        } catch ( SQLException e2 ){
            JOptionPane.showMessageDialog(null, "Erro ao conectar-se com o banco de dados");
            return false;
        }
    }

    public void fechar(){
        try
        {
            if (conexao != null){
                conexao.close();
                // Clearing the reference makes isConectado report false after closing.
                conexao = null;
            }
        }catch (SQLException e){
            JOptionPane.showMessageDialog(null, "Erro ao fechar conexão com o banco de dados.");
        }
    }

    public boolean isConectado(){
        // Tests only whether a connection object is held, not whether the link is still open.
        if (conexao != null)
           return true;
        else
           return false;
    }

}
