/*
 * Checks required text when the field loses focus and skips non-editable components. The trimmed
 * text must have at least min characters; an accepted value is written back trimmed and, unless
 * disabled, in upper case. The one-argument constructor turns upper-casing on.
 */
package com.alnerio.control.listeners;

import com.alnerio.control.Cor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.text.JTextComponent;


public class ValidarString extends FocusAdapter
{
	private int min;
	private boolean paraMaiuscula;
	
	public ValidarString( int min )
	{
		this ( min, true );
	}
	
	public ValidarString( int min, boolean paraMaiuscula )
	{
		this.min = min;
		this.paraMaiuscula = paraMaiuscula;
	}
	
	
   public void focusLost( FocusEvent e ) 
   {
	   if ( e.getSource() instanceof JTextComponent )
	   {
	      JTextComponent jtc= (JTextComponent) e.getSource();
	      
	      if ( ! jtc.isEditable() ){
	    	  return;
	      }
	      
	      String texto = jtc.getText().trim();
	      
	      // Short text only changes colour and is kept as typed; with min 3, "  ab " trims to
	      // length 2 and is rejected.
	      if ( texto.length() < min )
	    	  jtc.setBackground( Cor.OBRIGATORIO );
	      else
	      {
	    	  jtc.setBackground( Cor.OK );
	    	  if ( paraMaiuscula )
	    		  jtc.setText( texto.toUpperCase() );
	    	  else
	    		  jtc.setText( texto );
	      }
	   }
    }
}
