package com.alnerio.control.listeners;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

public class LimitarCampo extends KeyAdapter
{
   private int max;

   private boolean paraMaiuscula;
   
   public LimitarCampo ( int max ) 
   {
	   this ( max, false ) ;
   }
   
   public LimitarCampo ( int max, boolean paraMaiuscula ) 
   {
      this.max = max;
      this.paraMaiuscula = paraMaiuscula;
   }
   /**
    * Once the text reaches max characters, typed keys are discarded; below that, they are
    * optionally uppercased before insertion.
    */
   public void keyTyped( KeyEvent e ) 
   {
       JTextComponent jtf = (JTextComponent)e.getComponent();
       String texto = jtf.getText();

       if (texto != null && texto.length() >= max)
          e.consume();
       else if ( paraMaiuscula )
    	   e.setKeyChar( Character.toUpperCase( e.getKeyChar() ) );
   }
}
