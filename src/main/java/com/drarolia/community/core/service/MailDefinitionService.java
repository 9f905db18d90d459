package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * 邮件类型具体信息表
 */
public interface MailDefinitionService {
	/**
	 * save MailDefinition.
	 * @param mailDefinition
	 * @return
	 * @throws CommunityException
	 */
	public MailDefinition createMailDefinition(MailDefinition mailDefinition)
			throws CommunityException;

	/**
	 * update MailDefinition object.
	 * 
	 * @param mailDefinition
	 * @return
	 * @throws CommunityException
	 */
	public MailDefinition updateMailDefinition(MailDefinition mailDefinition)
			throws CommunityException;

	/**
	 * remove MailDefinition object by id.
	 * 
	 * @param id
	 * @throws CommunityException
	 */
	public void removeMailDefinitionByID(Long id) throws CommunityException;

	/**
	 * find MailDefinition object by id.
	 * 
	 * @param id
	 * @return
	 */
	public MailDefinition findMailDefinitionByID(Long id);

	/**
	 * 
	 *描述：替换和创建邮件模板
	 *参数：@param md
	 *参数：@return
	 *参数：@throws CommunityException
	 *返回： MailDefinition
	 */
	public MailDefinition createOrUpdateMailDefinition(MailDefinition md)throws CommunityException;
	
	/**
	 * 
	 *描述：根据模板编码和邮件类型获取模板对象
	 *参数：@param code
	 *参数：@param cls
	 *参数：@return MailDefinition
	 */
	public MailDefinition findMailDefinitionByCaseTypeSituationType(String code,Integer cls);
	
	/**
	 * 
	 *描述：根据类型获取邮件模板对象
	 *参数：@param type
	 *参数：@return
	 *返回： List<MailDefinition>
	 */
	public List<MailDefinition> findMailDefinitionByCaseType(String type);
	
	/**
	 * Takes no arguments, so the implementation decides which definitions it processes. By its
	 * name it moves definitions on toward automatic sending, as createSendHistoryToMailSendList
	 * moves history into the send list.
	 */
	public void createMailDefinitionToMailAutoSend() throws CommunityException;
	
}
