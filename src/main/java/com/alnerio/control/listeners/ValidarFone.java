package com.alnerio.control.listeners;

import com.alnerio.control.Cor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;

public class ValidarFone extends FocusAdapter
{
	public ValidarFone()
	{
	}
	
	public void focusLost( FocusEvent e ) 
	{
		if ( e.getSource() instanceof JFormattedTextField )
	    {
	         JFormattedTextField jftf = (JFormattedTextField) e.getSource();
	         
	         String fone = jftf.getText().trim();	         
	         // Index 4 is the '*' slot of the "(##)*####-####" mask, which accepts a digit or a
	         // space there; a text too short to have it fails the length check below.
	         char crc4 = fone.length() > 4 ? fone.charAt(4) : ' ';

	         // 14 is the full mask length, so a shorter text means the number is incomplete.
	         if ( fone.length() < 14 || !( (crc4 >= '0' && crc4 <= '9') || crc4 == ' ' ) )
	         {
	    	 	 jftf.setBackground( Cor.OBRIGATORIO );
	    	 	 jftf.setValue( "" );
	         }
	         else
	    	 	 jftf.setBackground( Cor.OK );
	     }
    }
}
