/*
 * Edits an Agencia record in a form dialog built on the generic view: the overridden hooks create
 * the fields, lay them out, load them from the value object, and set editability and validation
 * per mode. A BancoDAO passed alongside the agency DAO lets the form show the bank name for the
 * entered bank number, both when the record is loaded and when a bank is picked from a list. On
 * confirmation, acaoOK copies the field values back into the value object held by the view.
 */
package com.alnerio.view;

import com.alnerio.control.Cor;
import com.alnerio.control.Limite;
import com.alnerio.control.Modo;
import com.alnerio.control.listeners.ValidarInteiro;
import com.alnerio.control.listeners.ValidarPk;
import com.alnerio.model.abstrato.Estados;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.tabelas.TableModelBanco;
import com.alnerio.model.vo.Agencia;
import com.alnerio.model.vo.Banco;
import com.alnerio.view.abstrato.AbstractGenericView;
import com.alnerio.view.tabelas.TabelaView;
import com.alnerio.view.vcomponentes.VButton;
import com.alnerio.view.vcomponentes.VCampoFone;
import com.alnerio.view.vcomponentes.VCampoNumerico;
import com.alnerio.view.vcomponentes.VCampoTexto;
import com.alnerio.view.vcomponentes.VGrupoComboBox;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

@SuppressWarnings("rawtypes")
public class AgenciaView extends AbstractGenericView<Agencia, AgenciaDAO> {

	private static final long serialVersionUID = 1L;

	// COMPONENTES
	private VCampoNumerico idAgencia;
	private VCampoNumerico numAgencia;
	private VCampoNumerico numBanco;
	private VButton btnListar;
	/**
	 * Shows the bank name looked up from numBanco. It is non-editable in every mode and is never
	 * written back to the value object.
	 */
	private VCampoTexto txtNomeBanco;
	private VCampoTexto txtNomeAgencia;
	private VCampoTexto txtEndereco;
	private VCampoTexto txtBairro;
	private VCampoTexto txtCidade;
	private VCampoFone txtFone;
	private VGrupoComboBox cmbUF;

	
	public AgenciaView(JFrame pai, Agencia vo, AgenciaDAO dao, BancoDAO bancoDAO, Modo modo) {
		super(pai, new Dimension(700, 300), vo, dao, bancoDAO, modo);
	}


	@Override
	protected void inicializaComponentes() {
		idAgencia = new VCampoNumerico("ID:", Limite.IDAGENCIA);
		numAgencia = new VCampoNumerico("Número da agência:", Limite.NUMAGENCIA);
		txtNomeAgencia = new VCampoTexto("Nome da agência:", 175, Limite.NOMEAGENCIA);
		numBanco = new VCampoNumerico("Número do Banco:", Limite.NUMBANCO);
		btnListar = new VButton("Listar Bancos", 115);
		txtNomeBanco = new VCampoTexto("Nome do Banco:", 320, Limite.NOMEBANCO);
		txtEndereco = new VCampoTexto("Endereço:", 250, Limite.ENDERECO);
		txtBairro = new VCampoTexto("Bairro:", 175, Limite.BAIRRO);
		txtFone = new VCampoFone("Fone:");
		txtCidade = new VCampoTexto("Cidade:", 175, Limite.CIDADE);
		cmbUF = new VGrupoComboBox("Estado:", Estados.listarEstados());
	}


	@Override
	protected void adicionaComponentes() {
		addVComponente(idAgencia, numAgencia, txtNomeAgencia, numBanco, btnListar,
				       txtNomeBanco, txtEndereco, txtBairro, txtFone, txtCidade, cmbUF);
	}


	@Override
	protected void preencheCampos() {
		setCampos(getVo().toArray(), idAgencia, numAgencia, numBanco, txtNomeAgencia, 
				txtEndereco, txtBairro, txtCidade, cmbUF, txtFone);
		// The bank name is not part of the agency's array, so it is resolved through the bank DAO
		// from the stored bank number; an unknown number leaves the field empty.
		txtNomeBanco.setText(retNomeBanco(getVo().getBanco()));
	}


	@Override
	protected void configuraModoEacoes() {
		setEditableFalse(idAgencia, txtNomeBanco);
		
		// In CONSULTA mode nothing is marked required, no validators are attached and the list
		// button gets no action.
		if (getModo() != Modo.CONSULTA) {		
			setCamposObrigatorios(numAgencia, numBanco);
			numAgencia.addFocusListener(new ValidarInteiro(1));
			numBanco.addFocusListener(new ValidarPk<>(getBancoDAO()));
			btnListar.addActionListener(new AcaoListarBancos());
		}
	}

	
	/**
	 * Opens a bank table and, if a row was chosen, copies its name and number into the form. Focus
	 * then returns to numBanco, so its focus listeners run again when the user leaves it.
	 */
	@SuppressWarnings("unchecked")
	private class AcaoListarBancos implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			TabelaView<Banco, BancoDAO, TableModelBanco> tbl 
			        = new TabelaView(getJDialog(), "Lista de Bancos", Cor.TAB_BANCO, 
				                     getBancoDAO(), new TableModelBanco());
			Banco b = tbl.getVO();
			if (b != null) {
				txtNomeBanco.setText(b.getNomeBanco());
				numBanco.setValue(String.valueOf(b.getBanco()));
				numBanco.requestFocus();
			}
		}
	}
	

	private String retNomeBanco(int numBanco) {
		String s = "";
		
		Banco b = getBancoDAO().buscar(numBanco);
		if (b != null) {
			s = b.getNomeBanco();
		}
		return s;
	}
	

	@Override
	protected boolean acaoOK() {
		// Both the required-field check and the superclass acaoOK must succeed before any field is
		// copied; otherwise the value object is left untouched and false is returned.
		if (validarCampos(numAgencia, numBanco))
			if (super.acaoOK()) {
				Agencia vo = getVo();
				vo.setAgencia(numAgencia.getInteiro());
				vo.setBanco(numBanco.getInteiro());
				vo.setNomeAgencia(txtNomeAgencia.getTextoTrim());
				vo.setEndereco(txtEndereco.getTextoTrim());
				vo.setBairro(txtBairro.getTextoTrim());
				vo.setCidade(txtCidade.getTextoTrim());
				vo.setFone(txtFone.getTextoTrim());
				// Only the first two characters of the selected combo item are stored as the UF.
				vo.setUf(cmbUF.getItemSelecionado().substring(0, 2));
				return true;
			}
		return false;
	}
	
	
}
