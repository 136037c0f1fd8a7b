/*
 * Edits a Banco record whose bank number is the key. The number is entered and checked as a new
 * key only when including, and it is locked when altering. It is written back to the value object
 * only on inclusion, while the name is written in every confirmed mode.
 */
package com.alnerio.view;

import com.alnerio.control.Limite;
import com.alnerio.control.Modo;
import com.alnerio.control.listeners.ValidarNovaPk;
import com.alnerio.control.listeners.ValidarString;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Banco;
import com.alnerio.view.abstrato.AbstractGenericView;
import com.alnerio.view.vcomponentes.VCampoNumerico;
import com.alnerio.view.vcomponentes.VCampoTexto;

import java.awt.Dimension;

import javax.swing.JFrame;

public class BancoView extends AbstractGenericView<Banco, BancoDAO> {

	private static final long serialVersionUID = 1L;

	// COMPONENTES
	private VCampoNumerico numNumero;
	private VCampoTexto txtNome;
	
	
	public BancoView(JFrame pai, Banco vo, BancoDAO dao, Modo modo) {
		super(pai, new Dimension(620, 200), vo, dao, modo);
	}


	@Override
	protected void inicializaComponentes() {
		numNumero = new VCampoNumerico("Número do Banco:", Limite.NUMBANCO);
		txtNome = new VCampoTexto("Nome do Banco:", 320, Limite.NOMEBANCO);
	}


	@Override
	protected void adicionaComponentes() {
		addVComponente(numNumero, txtNome);
	}


	@Override
	protected void preencheCampos() {
		setCampos(getVo().toArray(), numNumero, txtNome);
	}


	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	protected void configuraModoEacoes() {
		switch (getModo()) {
		case INCLUSAO:
			setCamposObrigatorios(numNumero, txtNome);
			numNumero.addFocusListener(new ValidarNovaPk(getDao()));
			break;
		
		case ALTERACAO:
			setEditableFalse(numNumero);
			setCamposObrigatorios(txtNome);		
		    break;	
		    
		default:
			break;
		}
		
		// This is registered after the switch, so the name validator is attached in every mode,
		// CONSULTA included.
		txtNome.addFocusListener(new ValidarString(4));		
	}

	
	@Override
	protected boolean acaoOK() {
		if (validarCampos(numNumero, txtNome))
			if (super.acaoOK()) {				
				// In ALTERACAO the number field is read-only, so the existing key is kept and
				// never overwritten.
				if (getModo() == Modo.INCLUSAO) {
					getVo().setBanco(numNumero.getInteiro());
				}
				getVo().setNomeBanco(txtNome.getTextoTrim());
				return true;
			}
		return false;
	}
	
}
