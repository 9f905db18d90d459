package com.drarolia.community.core.jms;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.springframework.jms.support.converter.MessageConversionException;
import org.springframework.jms.support.converter.MessageConverter;

/**
 * The producers send a Map whose values are project objects (entities, vos, bos), so the whole map
 * travels as the body of an ObjectMessage, and the listeners get the same map back.
 */
public class DefaultMessageConverter implements MessageConverter {

	@Override
	public Message toMessage(Object object, Session session) throws JMSException, MessageConversionException {
		if (!(object instanceof Serializable)) {
			throw new MessageConversionException("Cannot convert object of type [" + object.getClass().getName()
					+ "] to an ObjectMessage: it is not Serializable");
		}
		return session.createObjectMessage((Serializable) object);
	}

	@Override
	public Object fromMessage(Message message) throws JMSException, MessageConversionException {
		if (!(message instanceof ObjectMessage)) {
			throw new MessageConversionException("Cannot convert message of type [" + message.getClass().getName()
					+ "]: an ObjectMessage is expected");
		}
		return ((ObjectMessage) message).getObject();
	}

}
