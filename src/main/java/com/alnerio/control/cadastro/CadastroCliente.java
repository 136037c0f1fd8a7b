package com.alnerio.control.cadastro;

import com.alnerio.control.Modo;
import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.vo.Cliente;
import com.alnerio.view.ClienteView;

import javax.swing.JFrame;

/**
 * Client cadastro. Its views need only the client DAO.
 */
public class CadastroCliente extends AbstractGenericCadastro<Cliente, ClienteDAO> {

	public CadastroCliente(JFrame frame, ClienteDAO dao) {
		super(frame, dao);
	}

	/**
	 * Opens a blank client in insert mode. Returns false when the view yields null.
	 */
	@Override
	public boolean incluir() {
		// cria um cliente vazio e abre a tela de edicao
		Cliente vo = new ClienteView(getFrame(), new Cliente(), getDAO(),
				Modo.INCLUSAO).getVo();
		
		// se nao for nulo foi clicado em Ok e os dados estao preenchidos
		if (vo != null) {
			return getDAO().inserir(vo);	// realiza a inclusao no banco
		}
		return false;
	}

	/**
	 * The id is kept before editing, so the row updated is the one selected even if the edited
	 * client carries a different id.
	 */
	@Override
	public boolean alterar(Cliente vo) {
		// verifica se esta vazio
		if (vo != null) {
			// guarda a pk do objeto
			int pk = vo.getIdCliente(); 
			
			// cria um cliente e atualiza os dados
			vo = new ClienteView(getFrame(), vo, getDAO(),
					Modo.ALTERACAO).getVo();
			
			// se nao for nulo foi clicado em Ok e os dados estao preenchidos
			if (vo != null) {
				return getDAO().atualizar(pk, vo);	// realiza a alteracao no banco
			}
		}
		return false;
	}

	@Override
	public void consultar(Cliente vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Display only: the result is discarded.
			new ClienteView(getFrame(), vo, getDAO(),
					Modo.CONSULTA);
		}
	}

	@Override
	public boolean apagar(Cliente vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Deletes by id only after confirmation. A null vo or a refusal returns false.
			int pk = vo.getIdCliente();
			// pede confirmacao para apagar
			if (super.confirmaApagar("Você tem certeza que deseja apagar o CLIENTE ID=" + pk
					+ "?")) {
				return getDAO().remover(pk);	// realiza a remocao no banco
			}
		}
		return false;
	}
}
