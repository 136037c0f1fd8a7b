/*
 * Shows a Cliente record in a 600x500 dialog and writes the edited values back to it. The
 * overridden hooks of AbstractGenericView split the work: one builds the fields, one lays them
 * out, one fills them from the Cliente, one sets editability and listeners by mode, and acaoOK
 * copies the fields back. The Física/Jurídica radio group and the CPF/CNPJ field share state: the
 * selected index (0 = Física) decides both the field's mask and its focus listener. The Cliente is
 * only changed when acaoOK succeeds.
 */
package com.alnerio.view;

import com.alnerio.control.Limite;
import com.alnerio.control.Modo;
import com.alnerio.control.listeners.ValidarFone;
import com.alnerio.control.listeners.ValidarString;
import com.alnerio.model.abstrato.Estados;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.vo.Cliente;
import com.alnerio.view.abstrato.AbstractGenericView;
import com.alnerio.view.vcomponentes.VCampoCpfCnpj;
import com.alnerio.view.vcomponentes.VCampoFone;
import com.alnerio.view.vcomponentes.VCampoNumerico;
import com.alnerio.view.vcomponentes.VCampoTexto;
import com.alnerio.view.vcomponentes.VGrupoComboBox;
import com.alnerio.view.vcomponentes.VGrupoRadioButton;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class ClienteView extends AbstractGenericView<Cliente, ClienteDAO> {

	private static final long serialVersionUID = 1L;

	private VCampoNumerico idCliente;
	private VGrupoRadioButton grupoRadioPFJ;
	private VCampoCpfCnpj numCpfCnpj;
	private VCampoTexto txtNome;
	private VCampoTexto txtAssinatura;
	private VCampoTexto txtEmail;
	private VCampoTexto txtRg;
	private VCampoTexto txtEndereco;
	private VCampoTexto txtBairro;
	private VCampoTexto txtCidade;
	private VCampoFone txtFone1;
	private VCampoFone txtFone2;
	private VCampoFone txtFone3;

	private VGrupoComboBox cmbUF;

	/**
	 * The parent window, the record, its DAO and the mode all go to the generic superclass, which
	 * holds them for getVo, getModo and acaoOK.
	 */
	public ClienteView(JFrame janelaPai, Cliente vo, ClienteDAO dao, Modo modo) {
		super(janelaPai, new Dimension(600, 500), vo, dao, modo);

	}

	@Override
	protected void inicializaComponentes() {
		idCliente = new VCampoNumerico("ID:", Limite.IDCLIENTE);
		// Index 0 (Física) is preselected when isPessoa is true and index 1 (Jurídica) otherwise,
		// matching the flag given to the CPF/CNPJ field below.
		grupoRadioPFJ = new VGrupoRadioButton("Pessoa:",
				(getVo().isPessoa() ? 0 : 1), "Física", "Jurídica");
		numCpfCnpj = new VCampoCpfCnpj("CPF/CNPJ:", getVo().isPessoa());
		txtNome = new VCampoTexto("nome:", 460, Limite.NOMECLIENTE);
		txtAssinatura = new VCampoTexto("Assinatura:", 460, Limite.ASSINATURA);
		txtEmail = new VCampoTexto("E-mail:", 260, Limite.EMAIL);
		txtRg = new VCampoTexto("RG:", 150, Limite.RG);
		txtFone1 = new VCampoFone("Fone 1:");
		txtFone2 = new VCampoFone("Fone 2:");
		txtFone3 = new VCampoFone("Fone 3:");
		txtEndereco = new VCampoTexto("Endereço:", 250, Limite.ENDERECO);
		txtBairro = new VCampoTexto("Bairro:", 140, Limite.BAIRRO);
		txtCidade = new VCampoTexto("Cidade:", 250, Limite.CIDADE);

		cmbUF = new VGrupoComboBox("Estado:", Estados.listarEstados());

	}

	@Override
	protected void adicionaComponentes() {
		addVComponente(idCliente, grupoRadioPFJ, numCpfCnpj, txtNome,
				txtAssinatura, txtEmail, txtRg, txtFone1, txtFone2, txtFone3,
				txtEndereco, txtBairro, txtCidade, cmbUF);

	}

	@Override
	protected void preencheCampos() {
		// The values from toArray are paired with the components listed here. This list has its
		// own order (nome before CPF/CNPJ, phones last), so it is not interchangeable with the
		// layout list in adicionaComponentes.
		setCampos(getVo().toArray(),idCliente,
				grupoRadioPFJ,
				txtNome,
				txtAssinatura,
				numCpfCnpj,
				txtRg,
				txtEmail,
				txtEndereco,
				txtBairro,
				txtCidade,
				cmbUF,
				txtFone1,
				txtFone2,
				txtFone3);

	}

	@Override
	protected void configuraModoEacoes() {
		setEditableFalse(idCliente);
		// In CONSULTA mode only the ID is locked here, and no required fields or validators are
		// attached.
		if (getModo() != Modo.CONSULTA) {
			setCamposObrigatorios(txtNome, numCpfCnpj, txtFone1);
			// Sets the starting focus listener from the current selection, because the radio
			// listener below only runs after the user changes the selection.
			numCpfCnpj.setFocusListener(grupoRadioPFJ.getSelecionado()==0);
			grupoRadioPFJ.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// A switch to Física (index 0) sets the CPF mask and listener, and Jurídica
					// sets the CNPJ ones. Focus then moves to the field so the new rule checks the
					// value when the user leaves it.
					boolean isCPF = (grupoRadioPFJ.getSelecionado() == 0);
					numCpfCnpj.setMascara(isCPF);
					numCpfCnpj.setFocusListener(isCPF);
					numCpfCnpj.requestFocus();
				}
			});
			txtNome.addFocusListener(new ValidarString(4));
			txtFone1.addFocusListener(new ValidarFone());
		}
		

	}

	@Override
	protected boolean acaoOK() {
		// The Cliente is written only if these three fields validate and the superclass's acaoOK
		// also returns true. Otherwise false is returned and the record is left as it was.
		if (validarCampos(numCpfCnpj, txtNome, txtFone1)) {
			if (super.acaoOK()){
					Cliente vo = getVo();
					vo.setPessoa(grupoRadioPFJ.getSelecionado() == 0);
					// CPF/CNPJ and the phones are read with getText instead of getTextoTrim, so
					// they are stored without trimming.
					vo.setCpf_cnpj(numCpfCnpj.getText());
					vo.setNome(txtNome.getTextoTrim());
					vo.setAssinatura(txtAssinatura.getTextoTrim());
					vo.setEmail(txtEmail.getTextoTrim());
					vo.setRg(txtRg.getTextoTrim());
					vo.setFone1(txtFone1.getText());
					vo.setFone2(txtFone2.getText());
					vo.setFone3(txtFone3.getText());
					vo.setEndereco(txtEndereco.getTextoTrim());
					vo.setBairro(txtBairro.getTextoTrim());
					vo.setCidade(txtCidade.getTextoTrim());
					// Only the first two characters of the chosen state entry are stored as the
					// UF.
					vo.setUf(cmbUF.getItemSelecionado().substring(0, 2));
					return true;
				
			}			
		}
		
		return false;

	}

}
