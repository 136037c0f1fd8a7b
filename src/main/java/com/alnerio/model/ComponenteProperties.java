/*
 * Keeps layout settings keyed by component id in a Properties table tied to one file. The
 * constructor loads the file if it exists, the setters and getters work only in memory, and
 * salvarPropriedades writes the table back. Values are comma-separated integers: "x,y" for points
 * and sizes, "r,g,b" for colours.
 */
package com.alnerio.model;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;

public class ComponenteProperties
{
    private String arqConfig;
    private Properties tabela;

    public ComponenteProperties( String arqConfig )
    {
        this.arqConfig = arqConfig;
        tabela = new Properties();

        // A missing file is not an error; the table starts empty, which isEmpty reports.
        if ( new File(arqConfig).exists() )
            lerPropriedades();
    }
    
    private void lerPropriedades()
    {
    	try
    	{
    		FileInputStream entrada = new FileInputStream( arqConfig );    		
    		try {
    			tabela.load( entrada );
    		} finally {
    			entrada.close();
    		}
    	}
        catch( IOException e ){
        	e.printStackTrace();
    	    // After a read failure the message is shown, but construction still completes.
    	    JOptionPane.showMessageDialog( null, "Não pode ler o arquivo:\n" + arqConfig, "ComponenteProperties", JOptionPane.ERROR_MESSAGE );
    	}
   }
    
    public void salvarPropriedades()
    {
        try
        {
        	FileOutputStream saida = new FileOutputStream( arqConfig );
        	try {
        		tabela.store( saida, "Propriedades de Componentes da Tela" );
        	} finally {
        		saida.close();
        	}
        }
        catch (IOException e){
        	e.printStackTrace() ;
        	JOptionPane.showMessageDialog( null, "Não pode salvar o arquivo:\n" + arqConfig, "ComponenteProperties", JOptionPane.ERROR_MESSAGE );
        }
    }

	public void setValor(String id, Point xy)
    {
		String x = String.valueOf( xy.x );
		String y = String.valueOf( xy.y );
		
		tabela.setProperty( id, x + "," + y );
    }

	public void setValor(String id, Dimension dim)
    {
		// Sizes reuse the point format, so 800x600 is stored as "800,600" and can be read back
		// with getPoint or with getDim.
		setValor( id, new Point( dim.width, dim.height ) );
    }

	
	public Point getPoint( String id )
	{
		String valor = tabela.getProperty( id );
		if ( valor != null )
		{
			String[] valores = valor.split(",");
			// A missing key gives null. A value without a comma, or with non-numeric parts, throws
			// instead.
			return new Point( Integer.valueOf( valores[0] ), Integer.valueOf( valores[1] ) );
		}
		return null;
	}

	
	public Dimension getDim( String id )
	{
		Point p = getPoint ( id );
		if ( p != null )
			return new Dimension( p.x, p.y );
		
		return null;
	}

	
	public void setValor(String id, Color cor)
    {
		// Only the RGB channels are stored, so alpha is lost; Color(255,128,0) becomes
		// "255,128,0".
		String valor = String.valueOf( cor.getRed() ) + ","
				     + String.valueOf( cor.getGreen() ) + ","
				     + String.valueOf( cor.getBlue() );
		
		tabela.setProperty( id, valor );
    }
	
	public Color getCor( String id )
	{
		String valor = tabela.getProperty( id );
		if ( valor != null )
		{
			String[] rgb = valor.split(",");
			return new Color ( Integer.valueOf( rgb[0] ), Integer.valueOf( rgb[1] ), Integer.valueOf( rgb[2] ) );
		}
		return null;
	}

	public boolean isEmpty()
	{
		return tabela.isEmpty();
	}
}
