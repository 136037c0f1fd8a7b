/*
 * Base for create, update, view and delete screens over one value-object type and its DAO. A
 * subclass is built with its window and DAO, reaches them through the getters, and implements
 * incluir, alterar, consultar and apagar; confirmaApagar offers a Yes/No prompt titled
 * Sistema.TITULO.
 */
package com.alnerio.control.cadastro.abstrato;

import com.alnerio.control.Sistema;
import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.abstrato.AbstractVO;

import javax.swing.JFrame;
import javax.swing.JOptionPane;


public abstract class AbstractGenericCadastro<V extends AbstractVO,D extends AbstractGenericDAO<V>>
{
	private JFrame frame;
	private D dao;
	
	public AbstractGenericCadastro( JFrame frame, D dao )
	{
		super();
		this.frame = frame;
		this.dao = dao;
	}

	public D getDAO()
	{
		return dao;
	}
	

	public JFrame getFrame()
	{
		return frame;
	}
		
	 /**
	  * The dialog gets a null parent rather than the stored frame, so it is centred on the screen.
	  */
	 public boolean confirmaApagar( String msg )
	 {
		 // Yes returns true, while No or closing the dialog returns false.
		 if ( JOptionPane.showConfirmDialog( null, msg, Sistema.TITULO, JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION )
			 return true;
		 else 
			 return false; 
	 }

	 
	 public abstract boolean incluir();

	 public abstract boolean alterar(V vo);

	 public abstract void consultar(V vo);

	 public abstract boolean apagar(V vo);

}
