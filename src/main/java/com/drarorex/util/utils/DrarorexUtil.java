/*
 * Reads an XML file, from the app's assets when type is 0 and from a filesystem path otherwise,
 * parses it into a DOM tree and returns the attributes of the first "channel" element below the
 * root. Any parse or I/O failure is logged through JumpwsSDkLoger and leaves the result null, as
 * does a document without a channel element.
 */
package com.drarorex.util.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 各种工具类
 */
public class DrarorexUtil {
	
	/**
	 * Same tag as the debug log below; the two error logs in this method use "DRAROREXUtil" instead.
	 */
	private static final String TAG="DrarorexUtil";
	
	/**
	 * 从xml中读取信息
	 * 
	 * @param context
	 * @param xmlpath 0 时为 assets 中的路径，否则为文件路径
	 * @param type 0 从 assets 读取，其他值从文件读取
	 * @return 第一个 channel 节点的属性，失败时为 null
	 */
	public static NamedNodeMap readConfigXml(Context context, String xmlpath,
			int type) {
		NamedNodeMap map = null;
		try {
			InputStream inStream;
			if (type == 0) {
				inStream = context.getAssets().open(xmlpath);
			} else {
				inStream = new FileInputStream(xmlpath);
			}
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// 不解析外部实体
			factory.setExpandEntityReferences(false);
			// Parsers that do not know these feature names throw here; the exception is swallowed
			// so parsing still goes ahead with the factory's defaults.
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// 当前解析器不支持这些特性
			}
			DocumentBuilder builder = null;
			try {
				builder = factory.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				JumpwsSDkLoger.d(TAG, "readConfigXml factory创建失败");
				e.printStackTrace();
			}
			try {
				Document document = builder.parse(inStream);
				Element root = document.getDocumentElement();
				NodeList channelNodeList = root.getElementsByTagName("channel");
				// item(0) is null when no channel element exists, so the cast passes null through
				// to the check below.
				Element channelNode = (Element) channelNodeList.item(0);
				if (channelNode != null) {
					map = channelNode.getAttributes();
				}
			} catch (SAXException e) {
				JumpwsSDkLoger.e("DRAROREXUtil", "解析developerInfo.xml失败" + e.getMessage());
			} finally {
				// Runs after success or SAXException alike; if close throws, the outer catch logs
				// it but any attributes already read are still returned.
				inStream.close();
			}

		} catch (IOException e) {
			JumpwsSDkLoger.e("DRAROREXUtil","读取developerInfo出错！！！" + e.getMessage());
		}

		return map;
	}

}
