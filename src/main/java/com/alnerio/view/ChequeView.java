/*
 * Edits a Cheque record that refers to an agency, a client and a purpose by id, and uses one DAO
 * per related table to show the bank name, client name and purpose description beside each id. The
 * amount, dates, history checkboxes and use radio are seeded from the value object while the
 * components are created, and the numeric id and count fields are filled from the value object's
 * array in preencheCampos. Outside CONSULTA, focus listeners colour fields as valid or invalid
 * when the user leaves them: the three dates are checked against each other and the current time,
 * and the sheet number is kept within the sheet total. Confirmation copies every editable field
 * back into the value object.
 */
package com.alnerio.view;

import com.alnerio.control.Cor;
import com.alnerio.control.Limite;
import com.alnerio.control.Modo;
import com.alnerio.control.listeners.ValidarInteiro;
import com.alnerio.control.listeners.ValidarMoeda;
import com.alnerio.control.listeners.ValidarPk;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ChequeDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.tabelas.TableModelAgencia;
import com.alnerio.model.tabelas.TableModelCliente;
import com.alnerio.model.tabelas.TableModelFinalidade;
import com.alnerio.model.vo.Agencia;
import com.alnerio.model.vo.Banco;
import com.alnerio.model.vo.Cheque;
import com.alnerio.model.vo.Cliente;
import com.alnerio.model.vo.Finalidade;
import com.alnerio.view.abstrato.AbstractGenericView;
import com.alnerio.view.tabelas.TabelaView;
import com.alnerio.view.vcomponentes.VButton;
import com.alnerio.view.vcomponentes.VCampoData;
import com.alnerio.view.vcomponentes.VCampoMoeda;
import com.alnerio.view.vcomponentes.VCampoNumerico;
import com.alnerio.view.vcomponentes.VCampoTexto;
import com.alnerio.view.vcomponentes.VGrupoCheckBox;
import com.alnerio.view.vcomponentes.VGrupoRadioButton;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JFrame;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ChequeView extends AbstractGenericView<Cheque, ChequeDAO> {

	private static final long serialVersionUID = 1L;

	// COMPONENTES
	private VCampoNumerico idCheque;
	private VCampoNumerico idAgencia;
	private VCampoNumerico idCliente;
	private VCampoNumerico idFinalidade;
	private VCampoNumerico numConta;
	private VCampoNumerico numCheque;
	private VCampoNumerico numTotalFolhas;
	private VCampoNumerico numFolha;
	private VButton btnListarAgencias;
	private VButton btnListarClientes;
	private VButton btnListarFinalidades;
	// txtBanco, txtCliente and txtDescFinalidade hold looked-up text only; they are read-only and
	// never copied into the value object.
	private VCampoTexto txtBanco;
	private VCampoTexto txtCliente;
	private VCampoTexto txtDescFinalidade;
	private VCampoMoeda moedaValor;
	private VCampoData dataDesde;
	private VCampoData dataEmissao;
	private VCampoData dataBomPara;
	private VGrupoCheckBox grupoCheckHistorico;
	private VGrupoRadioButton grupoRadioUso;
	
	
	public ChequeView(JFrame pai, Cheque vo, ChequeDAO dao, BancoDAO bancoDAO, 
			AgenciaDAO agenciaDAO, ClienteDAO clienteDAO, FinalidadeDAO finalidadeDAO, Modo modo) {
		super(pai, new Dimension(700, 500), vo, dao, bancoDAO, agenciaDAO, clienteDAO, finalidadeDAO, modo);
	}

	
	@Override
	protected void inicializaComponentes() {
		Cheque c = getVo();
		idCheque = new VCampoNumerico("ID:", Limite.IDCHEQUE);
		idAgencia = new VCampoNumerico("ID Agência:", Limite.IDAGENCIA);
		btnListarAgencias = new VButton("Agências");
		txtBanco = new VCampoTexto("nomeBanco", 210, Limite.NOMEBANCO, false);
		numConta = new  VCampoNumerico("N. Conta:", Limite.NUMCONTA);
		numCheque = new VCampoNumerico("N. Cheque:", Limite.NUMCHEQUE);
		// The amount and the three dates take their initial values here, from the value object,
		// rather than through setCampos.
		moedaValor = new VCampoMoeda("Valor R$:", "##,###.00", c.getValor());
		idCliente = new VCampoNumerico("ID Cliente:", Limite.IDCLIENTE);
		btnListarClientes = new VButton("Clientes");
		txtCliente =  new VCampoTexto("nomeCliente", 210, Limite.NOMECLIENTE, false);
		dataDesde = new VCampoData("Data Desde:", c.getDataDesde());
		dataEmissao = new VCampoData("Data Emissão:", c.getDataEmissao());
		dataBomPara = new VCampoData("Data Bom Para:", c.getDataBomPara());
		grupoCheckHistorico = new VGrupoCheckBox("Histórico:", (getVo().getHistorico()), 
				"Depositado", "Voltou", "Reapresentado", "Voltou 2X", "Trocado");
		numTotalFolhas = new VCampoNumerico("Total de Folhas:", Limite.FOLHAS);
		numFolha = new VCampoNumerico("Folha N.:", Limite.FOLHAS);
		// Index 0 selects Depositar when isUso is true and index 1 selects Trocar otherwise;
		// acaoOK maps the selection back with the same rule, so the flag round-trips.
		grupoRadioUso = new VGrupoRadioButton("Uso:", ((getVo().isUso())? 0: 1), "Depositar", "Trocar");
		idFinalidade = new VCampoNumerico("ID Finalidade:", Limite.IDFINALIDADE);
		btnListarFinalidades = new VButton("Finalidades", 115);
		txtDescFinalidade = new VCampoTexto("descFinalidade", 360, Limite.DESCFINALIDADE, false);
	}

	
	@Override
	protected void adicionaComponentes() {
		addVComponente(idCheque, idAgencia, btnListarAgencias, txtBanco, numConta, numCheque, 
				moedaValor, idCliente, btnListarClientes, txtCliente, dataDesde, dataEmissao, 
				dataBomPara, grupoCheckHistorico, numTotalFolhas, numFolha, grupoRadioUso, 
				idFinalidade, btnListarFinalidades, txtDescFinalidade);
	}


	@Override
	protected void preencheCampos() {
		setCampos(getVo().toArray(), idCheque, idAgencia, numConta, numCheque, 
				idCliente, null/*valor é tratado a parte*/, numTotalFolhas, numFolha, 
				idFinalidade);
		
		// Atualiza campos preenchidos a partir de outros!
		txtBanco.setText(retNomeBanco(getVo().getIdAgencia())); // Nome do Banco
		txtCliente.setText(retNomeCliente(getVo().getIdCliente())); // Nome do Cliente
		txtDescFinalidade.setText(retDescFinalidade(getVo().getIdFinalidade()));
	}


	@Override
	protected void configuraModoEacoes() {
		// The id and the three looked-up text fields stay read-only in every mode, since the code
		// fills them rather than the user.
		setEditableFalse(idCheque, txtBanco, txtCliente, txtDescFinalidade);
		
		if (getModo() != Modo.CONSULTA) {	
			setCamposObrigatorios(idAgencia, numConta, numCheque, moedaValor, idCliente, 
				idFinalidade, dataDesde, dataEmissao, dataBomPara, numTotalFolhas, numFolha);

			idAgencia.addFocusListener(new ValidarPk<>(getAgenciaDAO()));
			btnListarAgencias.addActionListener(new AcaoListarAgencias());
			numConta.addFocusListener(new ValidarInteiro(1));
			numCheque.addFocusListener(new ValidarInteiro(1));
			moedaValor.addFocusListener(new ValidarMoeda(1));
			idCliente.addFocusListener(new ValidarPk<>(getClienteDAO()));
			btnListarClientes.addActionListener(new AcaoListarClientes());
			dataDesde.addFocusListener(new AcaoDataDesde());
			dataEmissao.addFocusListener(new AcaoDataEmissao());
			dataBomPara.addFocusListener(new AcaoDataBomPara());
			numTotalFolhas.addFocusListener(new AcaoTotalFolhas());
			numFolha.addFocusListener(new AcaoNumFolha());
			idFinalidade.addFocusListener(new ValidarPk<>(getFinalidadeDAO()));
			btnListarFinalidades.addActionListener(new AcaoListarFinalidades());
		}
	}

	
	// Opens an agency table; when a row is chosen, its id goes into idAgencia and the bank name is
	// resolved from that agency's bank number through getNomeBanco, with no second agency lookup.
	// Focus then returns to idAgencia so its listeners fire again when the user moves on.
	private class AcaoListarAgencias implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			TabelaView<Agencia, AgenciaDAO, TableModelAgencia> tbl 
			         = new TabelaView(getJDialog(), "Lista de Agências", Cor.TAB_AGENCIA, 
			        		          getAgenciaDAO(), new TableModelAgencia(4));
			Agencia a = tbl.getVO();
			if (a != null) {
				idAgencia.setValue(String.valueOf(a.getIdAgencia()));
				txtBanco.setText(getNomeBanco(a));
				idAgencia.requestFocus();
			}
		}
	}

	
	// Same flow for clients: the chosen client's id and name fill the form, and a null result from
	// the table leaves both fields as they were.
	private class AcaoListarClientes implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			TabelaView<Cliente, ClienteDAO, TableModelCliente> tbl 
			         = new TabelaView(getJDialog(), "Lista de Clientes", Cor.TAB_CLIENTE, 
			        		          getClienteDAO(), new TableModelCliente(3));
			Cliente c = tbl.getVO();
			if (c != null) {
				idCliente.setValue(String.valueOf(c.getIdCliente()));
				txtCliente.setText(c.getNome());
				idCliente.requestFocus();
			}
		}
	}

	
	// Each date listener reads all three dates and the current time as longs on every focus loss,
	// but sets only its own field's colour, so changing one date does not recolour the other two.
	private class AcaoDataDesde extends FocusAdapter {

		@Override
		public void focusLost(FocusEvent e) {
			long hoje = (new Date()).getTime();
			long desde = dataDesde.getTime();
			long emissao = dataEmissao.getTime();
			long bompara = dataBomPara.getTime();
			
			// Desde must be strictly earlier than now, the emission date and the good-for date.
			// For example, desde at day 1, emission at day 5, good-for at day 10 and today at day
			// 20 passes, while desde equal to emission fails.
			if ((desde < hoje) && (desde < emissao) && (desde < bompara)) {
				dataDesde.setBackground(Cor.OK);
			} else {
				dataDesde.setBackground(Cor.OBRIGATORIO);
			}
		}
	}

	
	private class AcaoDataEmissao extends FocusAdapter {

		@Override
		public void focusLost(FocusEvent e) {
			long hoje = (new Date()).getTime();
			long desde = dataDesde.getTime();
			long emissao = dataEmissao.getTime();
			long bompara = dataBomPara.getTime();
			
			// Emission may equal the good-for date and may be today, but it must come strictly
			// after desde.
			if ((emissao > desde) && (emissao <= bompara) && (emissao <= hoje)) {
				dataEmissao.setBackground(Cor.OK);
			} else {
				dataEmissao.setBackground(Cor.OBRIGATORIO);
			}
		}
	}

	
	private class AcaoDataBomPara extends FocusAdapter {

		@Override
		public void focusLost(FocusEvent e) {
			long hoje = (new Date()).getTime();
			long desde = dataDesde.getTime();
			long emissao = dataEmissao.getTime();
			long bompara = dataBomPara.getTime();
			
			// The good-for date may be in the past only outside INCLUSAO, so an existing cheque
			// can be edited after its date has passed while a new one must be dated now or later.
			if ((bompara >= emissao) && (bompara > desde) && ((bompara >= hoje) || (getModo() != Modo.INCLUSAO))) {
				dataBomPara.setBackground(Cor.OK);
			} else {
				dataBomPara.setBackground(Cor.OBRIGATORIO);
			}
		}
	}

	
	private class AcaoTotalFolhas extends FocusAdapter {

		@Override
		public void focusLost(FocusEvent e) {
			// Reads the text of the field that lost focus; an empty field counts as 0, which is
			// invalid.
			String texto = ((JFormattedTextField) e.getSource()).getText().trim();
			int total = texto.isEmpty() ? 0 : Integer.parseInt(texto);
			int nFolha = numFolha.getInteiro();
			
			// The total must be at least 1 and not less than the current sheet number. With
			// numFolha at 3, a total of 5 is accepted and rewritten as "5", while 2 is rejected
			// and the field is reset to "1".
			if ((total >= 1) && (total >= nFolha)) {
				numTotalFolhas.setBackground(Cor.OK);
				numTotalFolhas.setValue(String.valueOf(total));
			} else {
				numTotalFolhas.setBackground(Cor.OBRIGATORIO);
				numTotalFolhas.setValue("1");
			}
		}
	}

	
	private class AcaoNumFolha extends FocusAdapter {

		@Override
		public void focusLost(FocusEvent e) {
			int total = numTotalFolhas.getInteiro();
			String texto = ((JFormattedTextField) e.getSource()).getText().trim();
			int nFolha = texto.isEmpty() ? 0 : Integer.parseInt(texto);
			
			// This mirrors the total's rule: the sheet number must lie between 1 and the total.
			// With a total of 4, entering 4 passes, while 0 or 6 turns the field red and resets it
			// to "1".
			if ((nFolha >= 1) && (nFolha <= total)) {
				numFolha.setBackground(Cor.OK);
				numFolha.setValue(String.valueOf(nFolha));
			} else {
				numFolha.setBackground(Cor.OBRIGATORIO);
				numFolha.setValue("1");
			}
		}
	}


	// Same flow for purposes: the chosen purpose's id and description fill the form before focus
	// returns to idFinalidade.
	private class AcaoListarFinalidades implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			TabelaView<Finalidade, FinalidadeDAO, TableModelFinalidade> tbl 
			         = new TabelaView(getJDialog(), "Lista de Finalidades", Cor.TAB_FINALIDADE, 
			        		          getFinalidadeDAO(), new TableModelFinalidade());
			Finalidade f = tbl.getVO();
			if (f != null) {
				idFinalidade.setValue(String.valueOf(f.getIdFinalidade()));
				txtDescFinalidade.setText(f.getDescricao());
				idFinalidade.requestFocus();
			}
		}
	}

	
	// Resolves the bank name from an agency already in hand, returning an empty string when its
	// bank number is not found.
	private String getNomeBanco(Agencia a) {
		String s = "";
		
		Banco b = getBancoDAO().buscar(a.getBanco());
		if (b != null) {
			s = b.getNomeBanco();
		}
		return s;
	}

	
	// Resolves the bank name from an agency id with two lookups, agency then bank; a missing
	// agency or a missing bank gives an empty string.
	private String retNomeBanco(int idAgencia) {
		String s = "";
		
		Agencia a = getAgenciaDAO().buscar(idAgencia);
		if (a != null) {
			int numBanco = a.getBanco();
			Banco b = getBancoDAO().buscar(numBanco);
			if (b != null) {
				s = b.getNomeBanco();
			}
		}
		return s;
	}

	
	// Returns an empty string rather than null when no client has the given id, like the other
	// lookup helpers here.
	private String retNomeCliente(int idCliente) {
		String s = "";
		
		Cliente c = getClienteDAO().buscar(idCliente);
		if (c != null) {
			s = c.getNome();
		}
		return s;
	}
	

	private String retDescFinalidade(int idFinalidade) {
		String s = "";
		
		Finalidade f = getFinalidadeDAO().buscar(idFinalidade);
		if (f != null) {
			s = f.getDescricao();
		}
		return s;
	}
	
	
	@Override
	protected boolean acaoOK() {
		// The focus listeners only colour fields; this check, together with the superclass acaoOK,
		// gates confirmation. On failure nothing is copied and false is returned.
		if (validarCampos(idAgencia, numConta, numCheque, moedaValor, idCliente,
				idFinalidade, numTotalFolhas, numFolha, dataDesde, dataEmissao, 
				dataBomPara, numTotalFolhas, numFolha))
			if (super.acaoOK()) {
				Cheque vo = getVo();
				vo.setIdAgencia(idAgencia.getInteiro());
				vo.setNumConta(numConta.getInteiro());
				vo.setNumCheque(numCheque.getInteiro());
				vo.setValor(moedaValor.getValor());
				vo.setIdCliente(idCliente.getInteiro());
				vo.setDataDesde(dataDesde.getDate());					
				vo.setDataEmissao(dataEmissao.getDate());
				vo.setDataBomPara(dataBomPara.getDate());
				vo.setHistorico(grupoCheckHistorico.getSelecionado());
				vo.setTotalFolhas(numTotalFolhas.getInteiro());
				vo.setNumFolha(numFolha.getInteiro());
				vo.setUso(grupoRadioUso.getSelecionado() == 0);
				vo.setIdFinalidade(idFinalidade.getInteiro());
				return true;
			}
		return false;
	}
	
	
}
