package com.alnerio.control.cadastro;

import com.alnerio.control.Modo;
import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ChequeDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.vo.Cheque;
import com.alnerio.view.ChequeView;

import javax.swing.JFrame;

/**
 * Cheque cadastro. It keeps the bank, agency, client and purpose DAOs only to hand them to each
 * ChequeView it opens.
 */
public class CadastroCheque extends AbstractGenericCadastro<Cheque, ChequeDAO> {

	private final BancoDAO bancoDAO;
	private final AgenciaDAO agenciaDAO;
	private final ClienteDAO clienteDAO;
	private final FinalidadeDAO finalidadeDAO;
	
	public CadastroCheque(JFrame frame, ChequeDAO dao, BancoDAO bancoDAO,
			AgenciaDAO agenciaDAO, ClienteDAO clienteDAO, FinalidadeDAO finalidadeDAO) {
		super(frame, dao);
		this.bancoDAO = bancoDAO;
		this.agenciaDAO = agenciaDAO;
		this.clienteDAO = clienteDAO;
		this.finalidadeDAO = finalidadeDAO;
	}

	/**
	 * Opens a blank cheque in insert mode with all the lookup DAOs. A null result means nothing is
	 * inserted and false is returned.
	 */
	@Override
	public boolean incluir() {
		// cria um cheque vazio e abre a tela de edicao
		Cheque vo = new ChequeView(getFrame(), new Cheque(), getDAO(),
				bancoDAO, agenciaDAO, clienteDAO, finalidadeDAO, Modo.INCLUSAO).getVo();
		
		// se nao for nulo foi clicado em Ok e os dados estao preenchidos
		if (vo != null) {
			return getDAO().inserir(vo);	// realiza a inclusao no banco
		}
		return false;
	}

	/**
	 * The id is captured before the view runs, so the update hits the cheque that was selected,
	 * whatever id the returned object holds. A null vo or a cancelled view returns false.
	 */
	@Override
	public boolean alterar(Cheque vo) {
		// verifica se esta vazio
		if (vo != null) {
			// guarda a pk do objeto
			int pk = vo.getIdCheque();
			
			// cria um cheque e atualiza os dados
			vo = new ChequeView(getFrame(), vo, getDAO(), bancoDAO,
					agenciaDAO, clienteDAO, finalidadeDAO, Modo.ALTERACAO).getVo();
			
			// se nao for nulo foi clicado em Ok e os dados estao preenchidos
			if (vo != null) {
				return getDAO().atualizar(pk, vo);	// realiza a alteracao no banco
			}
		}
		return false;
	}

	@Override
	public void consultar(Cheque vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Display only. The view is opened for reading and nothing is saved.
			new ChequeView(getFrame(), vo, getDAO(), bancoDAO,
					agenciaDAO, clienteDAO, finalidadeDAO, Modo.CONSULTA);
		}
	}

	@Override
	public boolean apagar(Cheque vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Removal happens only after the user confirms the prompt that shows this id.
			// Declining returns false.
			int pk = vo.getIdCheque();
			// pede confirmacao para apagar
			if (super.confirmaApagar("Você tem certeza que deseja apagar o CHEQUE ID="
					+ pk + "?")) {
				return getDAO().remover(pk);	// realiza a remocao no banco
			}
		}
		return false;
	}
}
