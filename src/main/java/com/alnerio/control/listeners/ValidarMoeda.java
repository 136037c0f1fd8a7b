/*
 * Checks an amount field when it loses focus, using the default locale's NumberFormat. Only the
 * background changes: Cor.OK at min or above, Cor.OBRIGATORIO below. The value is left as typed.
 */
package com.alnerio.control.listeners;

import com.alnerio.control.Cor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;

public class ValidarMoeda extends FocusAdapter
{
	private int min;
	
	public ValidarMoeda( int min )
	{
		this.min = min;
	}
	
	public void focusLost( FocusEvent e ) 
	{
		 if ( e.getSource() instanceof JFormattedTextField )
	     {
	         JFormattedTextField jftf = (JFormattedTextField) e.getSource();
	         NumberFormat formatador = NumberFormat.getInstance();
	         
	         double valor;
	         
	         try{
	        	 // parse reads the leading number and stops at the first character it cannot use,
	        	 // so "12abc" yields 12.
	        	 valor = formatador.parse( jftf.getText() ).doubleValue();
	         }
	         catch (ParseException pe){
	                 // Empty or non-numeric text becomes min - 1, so it fails the check below.
	                 valor = min - 1;
	         }
	         
	         if ( valor < min )
	    	 	 jftf.setBackground( Cor.OBRIGATORIO );
	         else
	        	 jftf.setBackground( Cor.OK );
	     }
    }
}
