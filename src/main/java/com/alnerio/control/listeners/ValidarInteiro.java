/*
 * Checks a whole-number field against the lower bound given at construction when it loses focus.
 * The trimmed text is parsed; a value of min or more is written back in plain form, so " 007"
 * becomes "7". Anything else is cleared and marked required.
 */
package com.alnerio.control.listeners;

import com.alnerio.control.Cor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;

public class ValidarInteiro extends FocusAdapter
{
	private int min;
	
	public ValidarInteiro( int min )
	{
		this.min = min; 
	}
	
	public void focusLost( FocusEvent evento ) 
	{
		 if ( evento.getSource() instanceof JFormattedTextField )
	     {
	         JFormattedTextField jftf = (JFormattedTextField) evento.getSource();
	         int valor;
	         
	         try{
	        	 valor = Integer.parseInt ( jftf.getText().trim() );
	         }
	         catch( NumberFormatException f ){
	                 // Empty or unparseable text is mapped below min, so it takes the rejection
	                 // path; with min 1, "abc" gives 0.
	                 valor = min - 1;
	         }
	         
	         if ( valor < min )
	         {
	    	 	 jftf.setBackground( Cor.OBRIGATORIO );
	    	 	 jftf.setValue( "" );
	         }
	         else
	         {
	        	 jftf.setBackground( Cor.OK );
	        	 jftf.setValue( String.valueOf( valor ) );
	         }
	     }
    }
}
