/*
 * On focus loss, checks a formatted field's text with CPF.isValido and colours the field Cor.OK
 * when it passes. Otherwise it colours it Cor.OBRIGATORIO and clears the value, so an invalid
 * number is not kept; other sources are ignored.
 */
package com.alnerio.control.listeners;

import com.alnerio.control.Cor;
import com.alnerio.model.rn.CPF;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;

public class ValidarCPF extends FocusAdapter
{
   public void focusLost( FocusEvent e ) 
   {
	   if ( e.getSource() instanceof JFormattedTextField )
	   {
	      JFormattedTextField jftf = (JFormattedTextField) e.getSource();

	      if ( CPF.isValido ( jftf.getText() ) )
	      {
	    	  jftf.setBackground( Cor.OK );
	      }
	      else
	      {
	    	  jftf.setBackground( Cor.OBRIGATORIO );
	    	  jftf.setValue(null);
	      }
	   }
   }
}
