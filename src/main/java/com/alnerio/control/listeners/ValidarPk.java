/*
 * Checks that a typed key refers to an existing record when the field loses focus. The trimmed
 * text must parse to a positive int that dao.buscar finds; the field is then normalized, so " 012"
 * becomes "12", and marked OK. Otherwise it is cleared and marked required.
 */
package com.alnerio.control.listeners;

import com.alnerio.control.Cor;
import com.alnerio.model.abstrato.AbstractGenericDAO;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;


public class ValidarPk<D extends AbstractGenericDAO<?>> extends FocusAdapter
{
	private D dao;
	
	public ValidarPk( D daoGeneric )
	{
		this.dao = daoGeneric;
	}
	
   public void focusLost( FocusEvent evento ) 
   {
	   int id=0;
	   boolean idValido = false;
	   
	   if ( evento.getSource() instanceof JFormattedTextField )
	   {
		  JFormattedTextField jftf = (JFormattedTextField) evento.getSource();

		  try
		  {
			id = Integer.parseInt( jftf.getText().trim() );
		    // Ids of zero or less are rejected without a DAO call.
		    if ( id > 0 && dao.buscar(id) != null )
		    	idValido = true;
		  }
		  catch ( java.lang.NumberFormatException e ){
	      }

		  if ( idValido )
		  {
		      jftf.setBackground( Cor.OK );
		      jftf.setValue( String.valueOf(id) );
		  }
		  else
		  {
			  jftf.setBackground( Cor.OBRIGATORIO );
		      jftf.setValue("");
		  }
    }
   }
}
