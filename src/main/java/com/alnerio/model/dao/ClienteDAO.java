/*
 * Maps the cliente table to Cliente objects over one JDBC Connection supplied at construction,
 * with insert, delete, update, list-all and find-by-key operations. Each method writes its SQL
 * into the shared sql field, prepares it into the shared pst field, binds parameters by position,
 * runs it, and passes pst to the inherited fechar in a finally block. An SQLException never
 * reaches the caller: it shows a Swing message dialog, and the method then reports failure through
 * its return value, false or null. Because sql and pst are instance fields, all calls on one
 * instance share them.
 */
package com.alnerio.model.dao;

import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.vo.Cliente;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class ClienteDAO extends AbstractGenericDAO<Cliente>{
	/**
	 * Supplied by the caller and never reassigned here; this class does not open it.
	 */
	private Connection conexao;
	/**
	 * Reassigned by each method, so it holds the statement from the most recent call.
	 */
	private PreparedStatement pst;
	private String sql;
	
	public ClienteDAO(Connection conexao) {
		this.conexao = conexao;
	}

	@Override
	public boolean inserir(Cliente cliente) {
		// Stays 0 when preparing or executing throws, so the method then returns false.
		int retorno = 0;
		// Thirteen placeholders, filled below in this same column order; id_cliente is left out of
		// the column list because the table generates it with AUTO_INCREMENT.
		sql = "INSERT INTO cliente (pessoa, nome, assinatura, cpf_cnpj, rg, "
				+ "fone1, fone2, fone3, email, endereco, bairro, cidade, uf) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
		try {
			pst = conexao.prepareStatement(sql);
			// pessoa is bound as a boolean to match the BIT column.
			pst.setBoolean(1, cliente.isPessoa());
			pst.setString(2, cliente.getNome());
			pst.setString(3, cliente.getAssinatura());
			pst.setString(4, cliente.getCpf_cnpj());
			pst.setString(5, cliente.getRg());
			pst.setString(6, cliente.getFone1());
			pst.setString(7, cliente.getFone2());
			pst.setString(8, cliente.getFone3());
			pst.setString(9, cliente.getEmail());
			pst.setString(10, cliente.getEndereco());
			pst.setString(11, cliente.getBairro());
			pst.setString(12, cliente.getCidade());
			pst.setString(13, cliente.getUf());
			// executeUpdate returns the affected row count, so one inserted row gives 1 and the
			// method returns true.
			retorno = pst.executeUpdate();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro de sentença SQL ao inserir cliente.");
		} finally {
			// Runs on success and on failure; on failure it runs after the dialog has been shown.
			fechar(pst);
		} 
		
		if (retorno > 0) return true;
		return false;
	}

	@Override
	public boolean remover(int pk) {
		int retorno = 0;
		sql = "DELETE FROM cliente WHERE id_cliente=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);
			// A key with no matching row deletes nothing and returns 0, so the method returns
			// false without showing any dialog.
			retorno = pst.executeUpdate();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro de sentença SQL ao remover cliente.");
		} finally {
			fechar(pst);
		}
		
		if (retorno > 0) return true;
		return false;
	}

	@Override
	public boolean atualizar(int pk, Cliente cliente) {
		int retorno = 0;
		// Same thirteen columns in the same order as inserir, with the key as the fourteenth
		// placeholder.
		sql = "UPDATE cliente SET pessoa=?, nome=?, assinatura=?, cpf_cnpj=?, rg=?, "
				+ "fone1=?, fone2=?, fone3=?, email=?, endereco=?, bairro=?, cidade=?, uf=? "
				+ "WHERE id_cliente=?";
		
		try{
			pst = conexao.prepareStatement(sql);
			pst.setBoolean(1, cliente.isPessoa());
			pst.setString(2, cliente.getNome());
			pst.setString(3, cliente.getAssinatura());
			pst.setString(4, cliente.getCpf_cnpj());
			pst.setString(5, cliente.getRg());
			pst.setString(6, cliente.getFone1());
			pst.setString(7, cliente.getFone2());
			pst.setString(8, cliente.getFone3());
			pst.setString(9, cliente.getEmail());
			pst.setString(10, cliente.getEndereco());
			pst.setString(11, cliente.getBairro());
			pst.setString(12, cliente.getCidade());
			pst.setString(13, cliente.getUf());
			// Binding pk at index 14 matches the WHERE placeholder; if the indices were shifted,
			// field values would be written into the wrong columns.
			pst.setInt(14, pk);
			retorno = pst.executeUpdate();
		} catch(SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro de sentença SQL ao atualizar cliente.");
		} finally {
			fechar(pst);
		}
		
		if (retorno > 0) return true;
		return false;
	}

	@Override
	public ArrayList<Cliente> listar() {
		ArrayList<Cliente> listaClientes = new ArrayList<>();
		// There is no WHERE or ORDER BY, so every row is returned in whatever order the database
		// produces.
		sql = "SELECT * FROM cliente";
		
		try {
			pst = conexao.prepareStatement(sql);
			ResultSet rs = pst.executeQuery();

			while (rs.next()) {
				Integer id_cliente = rs.getInt("id_cliente");
				Boolean pessoa = rs.getBoolean("pessoa");
				String nome_cliente = rs.getString("nome");
				String assinatura = rs.getString("assinatura");
				String cpf_cnpj = rs.getString("cpf_cnpj");
				String rg = rs.getString("rg");
				String fone1 = rs.getString("fone1");
				String fone2 = rs.getString("fone2");
				String fone3 = rs.getString("fone3");
				String email = rs.getString("email");
				String endereco = rs.getString("endereco");
				String bairro = rs.getString("bairro");
				String cidade = rs.getString("cidade");
				String uf = rs.getString("uf");
				
				// The constructor takes pessoa, nome, cpf_cnpj and fone1, the four columns
				// declared NOT NULL; the remaining fields are set afterwards.
				Cliente cliente = new Cliente(pessoa, nome_cliente, cpf_cnpj, fone1);
				cliente.setIdCliente(id_cliente);
				cliente.setAssinatura(assinatura);
				cliente.setRg(rg);
				cliente.setFone2(fone2);
				cliente.setFone3(fone3);
				cliente.setEmail(email);
				cliente.setEndereco(endereco);
				cliente.setBairro(bairro);
				cliente.setCidade(cidade);
				cliente.setUf(uf);
				listaClientes.add(cliente);
			}
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro de sentença SQL ao listar clientes.");
		} finally {
			fechar(pst);
		} 
				
		// An empty table yields null rather than an empty list, so callers must check for null; if
		// an exception interrupts the loop, the rows already read are still returned.
		return (!listaClientes.isEmpty()) ? listaClientes : null;
	}

	@Override
	public Cliente buscar(int pk) {
		Cliente cliente = null;
		sql = "SELECT * FROM cliente WHERE id_cliente=?";
		
		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);
			ResultSet rs = pst.executeQuery();

			// id_cliente is the primary key, so at most one row can match; when none matches,
			// cliente stays null.
			if (rs.next()) {
				Boolean pessoa = rs.getBoolean("pessoa");
				String nome_cliente = rs.getString("nome");
				String assinatura = rs.getString("assinatura");
				String cpf_cnpj = rs.getString("cpf_cnpj");
				String rg = rs.getString("rg");
				String fone1 = rs.getString("fone1");
				String fone2 = rs.getString("fone2");
				String fone3 = rs.getString("fone3");
				String email = rs.getString("email");
				String endereco = rs.getString("endereco");
				String bairro = rs.getString("bairro");
				String cidade = rs.getString("cidade");
				String uf = rs.getString("uf");
				
				cliente = new Cliente(pessoa, nome_cliente, cpf_cnpj, fone1);
				// The id is taken from the argument rather than the row, because the WHERE clause
				// makes the two equal.
				cliente.setIdCliente(pk);
				cliente.setAssinatura(assinatura);
				cliente.setRg(rg);
				cliente.setFone2(fone2);
				cliente.setFone3(fone3);
				cliente.setEmail(email);
				cliente.setEndereco(endereco);
				cliente.setBairro(bairro);
				cliente.setCidade(cidade);
				cliente.setUf(uf);
			}
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Erro na sentença SQL ao buscar cliente.");
		} finally {
			fechar(pst);
		}
		
		return cliente;
	}
}
