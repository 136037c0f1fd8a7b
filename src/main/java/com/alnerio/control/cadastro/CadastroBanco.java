package com.alnerio.control.cadastro;

import com.alnerio.control.Modo;
import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Banco;
import com.alnerio.view.BancoView;

import javax.swing.JFrame;

/**
 * Bank cadastro. The value from getBanco() serves as the key for both update and delete.
 */
public class CadastroBanco extends AbstractGenericCadastro<Banco, BancoDAO> {

	public CadastroBanco(JFrame frame, BancoDAO dao) {
		super(frame, dao);
	}

	/**
	 * Opens a blank view in insert mode. Returns false if the view yields null.
	 */
	@Override
	public boolean incluir() {
		// cria um banco vazio e abre a tela de edicao
		Banco vo = new BancoView(getFrame(), new Banco(), getDAO(),
				Modo.INCLUSAO).getVo();

		// se nao for nulo foi clicado em Ok e os dados estao preenchidos
		if (vo != null) {
			return getDAO().inserir(vo); // realiza a inclusao no banco
		}
		return false;
	}

	/**
	 * The key is taken before editing, so the update targets the original bank even if its number
	 * is changed in the view.
	 */
	@Override
	public boolean alterar(Banco vo) {
		// verifica se esta vazio
		if (vo != null) {
			// guarda a pk do objeto
			int pk = vo.getBanco();

			// cria um banco e atualiza os dados
			vo = new BancoView(getFrame(), vo, getDAO(), Modo.ALTERACAO)
					.getVo();

			// se nao for nulo foi clicado em Ok e os dados estao preenchidos
			
			if (vo != null) {
				return getDAO().atualizar(pk, vo); // realiza a alteracao no banco
				
			}
		}
		return false;
	}

	@Override
	public void consultar(Banco vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Display only, so no save follows.
			new BancoView(getFrame(), vo, getDAO(), Modo.CONSULTA);
		}
	}

	@Override
	public boolean apagar(Banco vo) {
		// verifica se esta vazio
		if (vo != null) {
			// Deletes by bank number only after the user confirms. Otherwise returns false.
			int pk = vo.getBanco();
			// pede confirmacao para apagar
			if (super.confirmaApagar("Você tem certeza que deseja apagar o BANCO="
					+ pk + "?")) {
				return getDAO().remover(pk); // realiza a remocao no banco
			}
		}
		return false;
	}
}
