package com.alnerio.control.cadastro;

import com.alnerio.control.Modo;
import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Agencia;
import com.alnerio.view.AgenciaView;

import javax.swing.JFrame;

/**
 * Agency cadastro. It also holds BancoDAO, because every AgenciaView it opens needs one.
 */
public class CadastroAgencia extends AbstractGenericCadastro<Agencia, AgenciaDAO> {

	private final BancoDAO bancoDAO;

	public CadastroAgencia(JFrame frame, BancoDAO bancoDAO, AgenciaDAO agenciaDAO) {
		super(frame, agenciaDAO);
		this.bancoDAO = bancoDAO;
	}

	/**
	 * Opens a blank view in insert mode. Returns false when the view yields null, otherwise
	 * returns the DAO insert result.
	 */
	@Override
	public boolean incluir() {
		// cria uma agencia vazia e abre a tela de edicao
		Agencia vo = new AgenciaView(getFrame(), new Agencia(), getDAO(),
				bancoDAO, Modo.INCLUSAO).getVo();
		
		// se nao for nulo foi clicado em Ok e os dados estao preenchidos
		if (vo != null) {
			return getDAO().inserir(vo);	// realiza a inclusao no banco
		}
		return false;
	}

	/**
	 * The id is read before the view runs, so the update targets the selected row even if the
	 * edited agency carries another id. Returns false for a null vo or a cancelled view.
	 */
	@Override
	public boolean alterar(Agencia vo) {
		// verifica se esta vazio
		if (vo != null) {
			// guarda a pk do objeto
			int pk = vo.getIdAgencia();
			
			// cria uma agencia e atualiza os dados
			vo = new AgenciaView(getFrame(), vo, getDAO(), bancoDAO,
					Modo.ALTERACAO).getVo();
			
			// se nao for nulo foi clicado em Ok e os dados estao preenchidos
			if (vo != null) {
				return getDAO().atualizar(pk, vo);	// realiza a alteracao no banco
			}
		}
		return false;
	}

	@Override
	public void consultar(Agencia vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Display only: the view's result is discarded and nothing is saved.
			new AgenciaView(getFrame(), vo, getDAO(), bancoDAO,
					Modo.CONSULTA);
		}
	}

	@Override
	public boolean apagar(Agencia vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Removes by id only after the user confirms. Declining or passing null returns false.
			int pk = vo.getIdAgencia();
			// pede confirmacao para apagar
			if (super.confirmaApagar("Você tem certeza que deseja apagar a AGÊNCIA ID="
					+ pk + "?")) {
				return getDAO().remover(pk);	// realiza a remocao no banco
			}
		}
		return false;
	}
}
