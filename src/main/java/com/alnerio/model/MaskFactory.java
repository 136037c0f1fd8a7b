/*
 * Builds input formatters for formatted text fields: digit-only, phone, CPF and CNPJ masks, a
 * decimal amount format and a dd/MM/yyyy date format. Each call returns a new formatter. If a mask
 * pattern is rejected, the mask factories print the ParseException and return null.
 */
package com.alnerio.model;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import javax.swing.text.NumberFormatter;


public final class MaskFactory
{
	private MaskFactory(){}
	
    public static MaskFormatter numerica( int quant ){

        MaskFormatter maskNumero=null;
        char[] mask = new char[quant];
        // quant '#' characters give a mask of that many digits; numerica(3) uses "###".
        Arrays.fill( mask, '#' );

        try{
           maskNumero = new MaskFormatter( new String(mask) );
        } catch(ParseException e){ e.printStackTrace();  }
        return maskNumero;
    }

    
    public static MaskFormatter fone( ){

        MaskFormatter maskFone=null;
        try{
           // In MaskFormatter '*' accepts any character in that slot.
           maskFone = new MaskFormatter("(##)*####-####");
           
        } catch(ParseException e){ e.printStackTrace();  }

        return maskFone;
    }

    public static MaskFormatter cpf( ){

        MaskFormatter maskCpf=null;
        try{
              maskCpf = new MaskFormatter("###.###.###-##");
              // Unfilled positions show '_', so getText on a partly filled field includes
              // underscores.
              maskCpf.setPlaceholderCharacter('_');
              
        } catch(ParseException e){ e.printStackTrace();  }

        return maskCpf;
    }

    
    public static MaskFormatter cnpj( ){

        MaskFormatter maskCnpj=null;
        try{
    	   maskCnpj = new MaskFormatter("##.###.###/####-##");
    	   maskCnpj.setPlaceholderCharacter('_');
              
        } catch(ParseException e){ e.printStackTrace();  }

        return maskCnpj;
    }
    
    
    public static DefaultFormatterFactory moeda( String maskMoeda )
{
		DecimalFormat dFormat = new DecimalFormat( maskMoeda );
		NumberFormatter formatador = new NumberFormatter( dFormat );
	
		formatador.setFormat( dFormat );
		// Edits that would leave text the pattern cannot parse are refused as they are typed.
		formatador.setAllowsInvalid( false );
		
		return new DefaultFormatterFactory( formatador );
	}
    
    
    public static DateFormatter data( )
    {
    	DateFormatter maskData = new DateFormatter( new SimpleDateFormat("dd/MM/yyyy") );
        maskData.setAllowsInvalid(false); 

        return maskData;
    }
}
