/*
 * Edits the description of a Finalidade in a 450x200 dialog through the same hooks of
 * AbstractGenericView. The ID is always read-only. In INCLUSAO mode the description is required,
 * in CONSULTA mode it is read-only, and outside CONSULTA it gets a ValidarString focus validator.
 * acaoOK stores the trimmed description only after validation and the superclass step both
 * succeed.
 */
package com.alnerio.view;

import com.alnerio.control.Limite;
import com.alnerio.control.Modo;
import com.alnerio.control.listeners.ValidarString;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.vo.Finalidade;
import com.alnerio.view.abstrato.AbstractGenericView;
import com.alnerio.view.vcomponentes.VCampoNumerico;
import com.alnerio.view.vcomponentes.VCampoTexto;

import java.awt.Dimension;

import javax.swing.JFrame;

public class FinalidadeView extends AbstractGenericView<Finalidade, FinalidadeDAO> {

	private static final long serialVersionUID = 1L;
	private VCampoNumerico idFinalidade;
	private VCampoTexto txtDescricao;

	public FinalidadeView(JFrame janelaPai, Finalidade vo, FinalidadeDAO dao, Modo modo) {
		super(janelaPai, new Dimension(450, 200), vo, dao, modo);

	}

	@Override
	protected void inicializaComponentes() {
		idFinalidade = new VCampoNumerico("ID:", Limite.IDFINALIDADE);
		txtDescricao = new VCampoTexto("Descrição:", 270, Limite.DESCFINALIDADE);

	}

	@Override
	protected void adicionaComponentes() {
		addVComponente(idFinalidade, txtDescricao);
	}

	@Override
	protected void preencheCampos() {
		setCampos(getVo().toArray(), idFinalidade, txtDescricao);

	}

	@Override
	protected void configuraModoEacoes() {
		setEditableFalse(idFinalidade);
		// Any mode other than INCLUSAO or CONSULTA leaves the description editable but not
		// required.
		if (getModo() == Modo.INCLUSAO) {
			setCamposObrigatorios(txtDescricao);
		} else if (getModo() == Modo.CONSULTA) {
			setEditableFalse(txtDescricao);
		}
		if (getModo() != Modo.CONSULTA) {
			txtDescricao.addFocusListener(new ValidarString(3));
		}

	}

	@Override
	protected boolean acaoOK() {
		// A false from either check returns false without touching the Finalidade.
		if (validarCampos(txtDescricao)) {
			if (super.acaoOK()) {
				getVo().setDescricao(txtDescricao.getTextoTrim());
				return true;
			}
		}
		return false;
	}

}
